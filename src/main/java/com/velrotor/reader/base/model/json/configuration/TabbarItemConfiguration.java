package com.velrotor.reader.base.model.json.configuration;

/* Tab bar item JSON: "type" (tab bar item name), "title", "url" (for external items). */
public class TabbarItemConfiguration {
    private String type;
    private String title;
    private String url;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
