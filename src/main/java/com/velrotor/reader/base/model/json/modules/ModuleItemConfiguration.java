package com.velrotor.reader.base.model.json.modules;

/*
 * Module configuration JSON (one object per module, parsed with Moshi: moshi.adapter(<class>.class).fromJson(json);
 * field names are the JSON names, missing fields keep the defaults below).
 * Every module (ModuleItemConfiguration): "type" (module type name), "order" (position in the container),
 *   "title", "trackingName" (module name for tracking; no tracking when absent), "backgroundColor" ("#rrggbb"),
 *   "height" (0 = wrap content), "marginLeft", "useLandscapeLayoutInPortrait", "useLandscapeLayoutInLandscape".
 * LiveFeedModuleConfiguration adds: "liveFeedUrl", "categoryFilter", "rowCount" (1 = list, more = grid rows),
 *   "horizontalMargin", "titleSize", "titleFont", "titleColor", "marginAboveTitle", "marginBelowTitle",
 *   "hideImages", "validateItems", "openItemsExternally" (the last three optional booleans).
 * YoutubeModuleConfiguration adds: "maxItems" (0 = all), "titleFontSize", "titleFont", "titleColor",
 *   "marginAboveTitle", "marginBelowTitle".
 * ArticleTeaserModuleConfiguration adds: "headlineFont", "headlineFontSize", "headlineFontColor",
 *   "blurbFont", "blurbFontSize", "blurbFontColor".
 * ArchiveTeaserModuleConfiguration adds: "titles", "years", "deviationDays" (strings as the archive teaser request takes them).
 * DFPModuleConfiguration adds: "adUnitId".
 */
public class ModuleItemConfiguration {
    /**
     * Also picks the subclass: ModulesConfiguration asks VLModuleFactory for this type's class
     * before reading the rest.
     */
    private String type;
    private int order;
    private String title;
    private String trackingName;
    /**
     * Kept as a string; nothing here checks the "#rrggbb" form.
     */
    private String backgroundColor;
    /**
     * 0 when absent, so a module without "height" wraps its content.
     */
    private int height;
    private int marginLeft;
    /**
     * Both flags are false when absent.
     */
    private boolean useLandscapeLayoutInPortrait;
    private boolean useLandscapeLayoutInLandscape;

    public String getType() {
        return type;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getHeight() {
        return height;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public boolean getUseLandscapeLayoutInPortrait() {
        return useLandscapeLayoutInPortrait;
    }

    public boolean getUseLandscapeLayoutInLandscape() {
        return useLandscapeLayoutInLandscape;
    }
}
