/*
 * Archive teaser module settings; all three values default to empty strings, so a configuration
 * without them never yields null.
 */
package com.velrotor.reader.base.model.json.modules;

public class ArchiveTeaserModuleConfiguration extends ModuleItemConfiguration {
    private String titles = "";
    private String years = "";
    private String deviationDays = "";

    public String getTitles() {
        return titles;
    }

    public String getYears() {
        return years;
    }

    public String getDeviationDays() {
        return deviationDays;
    }
}
