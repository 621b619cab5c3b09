/*
 * Text styling for the article teaser module: font, size and colour for the headline and for the
 * blurb. No defaults are set, so missing strings stay null and missing sizes stay 0.
 */
package com.velrotor.reader.base.model.json.modules;

public class ArticleTeaserModuleConfiguration extends ModuleItemConfiguration {
    private String headlineFont;
    private int headlineFontSize;
    private String headlineFontColor;
    private String blurbFont;
    private int blurbFontSize;
    private String blurbFontColor;

    public String getHeadlineFont() {
        return headlineFont;
    }

    public int getHeadlineFontSize() {
        return headlineFontSize;
    }

    public String getHeadlineFontColor() {
        return headlineFontColor;
    }

    public String getBlurbFont() {
        return blurbFont;
    }

    public int getBlurbFontSize() {
        return blurbFontSize;
    }

    public String getBlurbFontColor() {
        return blurbFontColor;
    }
}
