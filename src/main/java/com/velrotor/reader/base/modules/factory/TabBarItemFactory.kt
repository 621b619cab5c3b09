/*
 * Maps the type string of a tab bar item configuration to a provider and returns what that
 * provider gives. The map is built once from the sixteen injected providers. Lookup is exact and
 * case-sensitive, and a null or unknown type yields null.
 */
package com.velrotor.reader.base.modules.factory

import com.velrotor.reader.base.modules.TabbarItem
import dk.velrotor.news_modules.NewsModulesModule
import javax.inject.Provider
import tabbar.EighthTabBarItem
import tabbar.EleventhTabBarItem
import tabbar.FifteenthTabBarItem
import tabbar.FifthTabBarItem
import tabbar.FirstTabBarItem
import tabbar.FourteenthTabBarItem
import tabbar.FourthTabBarItem
import tabbar.NinthTabBarItem
import tabbar.SecondTabBarItem
import tabbar.SeventhTabBarItem
import tabbar.SixteenthTabBarItem
import tabbar.SixthTabBarItem
import tabbar.TenthTabBarItem
import tabbar.ThirteenthTabBarItem
import tabbar.TwelfthTabBarItem

/**
 * Gives the tab bar item for the "type" of a tab bar item configuration: "tabbar_item_<slot>" for
 * the app's sixteen tab bar slots, of which the third is the news modules ("news_modules").
 */
class TabBarItemFactory(
    firstTabBarItemProvider: Provider<FirstTabBarItem>,
    secondTabBarItemProvider: Provider<SecondTabBarItem>,
    newsModulesProvider: Provider<NewsModulesModule>,
    fourthTabBarItemProvider: Provider<FourthTabBarItem>,
    fifthTabBarItemProvider: Provider<FifthTabBarItem>,
    sixthTabBarItemProvider: Provider<SixthTabBarItem>,
    seventhTabBarItemProvider: Provider<SeventhTabBarItem>,
    eighthTabBarItemProvider: Provider<EighthTabBarItem>,
    ninthTabBarItemProvider: Provider<NinthTabBarItem>,
    tenthTabBarItemProvider: Provider<TenthTabBarItem>,
    eleventhTabBarItemProvider: Provider<EleventhTabBarItem>,
    twelfthTabBarItemProvider: Provider<TwelfthTabBarItem>,
    thirteenthTabBarItemProvider: Provider<ThirteenthTabBarItem>,
    fourteenthTabBarItemProvider: Provider<FourteenthTabBarItem>,
    fifteenthTabBarItemProvider: Provider<FifteenthTabBarItem>,
    sixteenthTabBarItemProvider: Provider<SixteenthTabBarItem>
) {

    /**
     * Keys run from tabbar_item_1 to tabbar_item_16, except the third slot, which is keyed by
     * NEWS_MODULES, so "tabbar_item_3" finds nothing. A provider's get() runs only when its type
     * is asked for, so slots no configuration names are not built here.
     */
    private val providers: Map<String, Provider<out TabbarItem>> = mapOf(
        "tabbar_item_1" to firstTabBarItemProvider,
        "tabbar_item_2" to secondTabBarItemProvider,
        NEWS_MODULES to newsModulesProvider,
        "tabbar_item_4" to fourthTabBarItemProvider,
        "tabbar_item_5" to fifthTabBarItemProvider,
        "tabbar_item_6" to sixthTabBarItemProvider,
        "tabbar_item_7" to seventhTabBarItemProvider,
        "tabbar_item_8" to eighthTabBarItemProvider,
        "tabbar_item_9" to ninthTabBarItemProvider,
        "tabbar_item_10" to tenthTabBarItemProvider,
        "tabbar_item_11" to eleventhTabBarItemProvider,
        "tabbar_item_12" to twelfthTabBarItemProvider,
        "tabbar_item_13" to thirteenthTabBarItemProvider,
        "tabbar_item_14" to fourteenthTabBarItemProvider,
        "tabbar_item_15" to fifteenthTabBarItemProvider,
        "tabbar_item_16" to sixteenthTabBarItemProvider
    )

    /** A new tab bar item for the type, or null when no slot has that type. */
    fun getTabbarItem(type: String?): TabbarItem? = providers[type]?.get()

    /**
     * The configuration must use exactly this type string for the news modules slot.
     */
    companion object {
        const val NEWS_MODULES = "news_modules"
    }
}
