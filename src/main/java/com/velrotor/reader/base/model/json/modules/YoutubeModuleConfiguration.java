/*
 * Youtube module settings. maxItems defaults to 0, titleFontSize to 18 and titleFont to an empty
 * string, while titleColor has no default and stays null when the JSON leaves it out.
 */
package com.velrotor.reader.base.model.json.modules;

public class YoutubeModuleConfiguration extends ModuleItemConfiguration {
    private int maxItems;
    private int titleFontSize = 18;
    private String titleFont = "";
    private String titleColor;
    private int marginAboveTitle;
    private int marginBelowTitle;

    public int getMaxItems() {
        return maxItems;
    }

    public int getTitleFontSize() {
        return titleFontSize;
    }

    public String getTitleFont() {
        return titleFont;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public int getMarginAboveTitle() {
        return marginAboveTitle;
    }

    public int getMarginBelowTitle() {
        return marginBelowTitle;
    }
}
