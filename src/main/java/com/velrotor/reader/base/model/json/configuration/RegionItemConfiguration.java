package com.velrotor.reader.base.model.json.configuration;

/* Region JSON: "name" (the region of the module container the modules belong to). */
public class RegionItemConfiguration {
    private String name;

    public String getName() {
        return name;
    }
}
