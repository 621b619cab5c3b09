package com.velrotor.reader.base.model.json.configuration;

/* Tab bar item JSON: "type" (tab bar item name), "title". */
public class TabbarItemConfiguration {
    /**
     * Stays null when the JSON item has no "type" field.
     */
    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
