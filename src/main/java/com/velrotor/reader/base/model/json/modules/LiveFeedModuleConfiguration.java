/*
 * Live feed module settings read from the module's JSON. Unset ints default to 0, except rowCount,
 * which defaults to 1, and titleSize, which defaults to 18; unset strings stay null.
 */
package com.velrotor.reader.base.model.json.modules;

public class LiveFeedModuleConfiguration extends ModuleItemConfiguration {
    private String liveFeedUrl;
    private String categoryFilter;
    private int rowCount = 1;
    private int horizontalMargin;
    private int titleSize = 18;
    private String titleFont;
    private String titleColor;
    private int marginAboveTitle;
    private int marginBelowTitle;
    /**
     * These three are boxed Booleans, so an absent value stays null and can be told apart from
     * false. Unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean hideImages;
    private Boolean validateItems;
    private Boolean openItemsExternally;

    public String getLiveFeedUrl() {
        return liveFeedUrl;
    }

    public String getCategoryFilter() {
        return categoryFilter;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getTitleSize() {
        return titleSize;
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

    public Boolean getHideImages() {
        return hideImages;
    }

    public Boolean getValidateItems() {
        return validateItems;
    }

    public Boolean getOpenItemsExternally() {
        return openItemsExternally;
    }
}
