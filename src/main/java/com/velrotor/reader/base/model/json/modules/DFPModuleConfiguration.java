package com.velrotor.reader.base.model.json.modules;

/* The kiosk ad module (type "VLModuleDFP") adds: "adUnitId" (the ad unit its custom template ad is loaded from). */
public class DFPModuleConfiguration extends ModuleItemConfiguration {
    /**
     * No default: null when the module JSON has no "adUnitId".
     */
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
