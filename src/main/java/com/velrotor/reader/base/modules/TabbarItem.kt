/*
 * Three kinds of tab bar item. Each kind has an open click handler that subclasses override: it
 * returns a Fragment (given the tab configuration and a deeplink map), a Class, or an Intent.
 */
package com.velrotor.reader.base.modules

import android.content.Intent

import androidx.fragment.app.Fragment

import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

sealed class TabbarItem {
    open class ModuleContainer : TabbarItem() {
        open fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<String, String>): Fragment {
            // Throws NotImplementedError unless a subclass overrides this; the other two handlers
            // behave the same way.
            TODO("You're using a Universe type tabbar item, which doesn't override handleUniverseClick")
        }
    }

    open class FullScreen : TabbarItem() {
        open fun handleFullScreenClick(tabbarItemConfiguration: TabbarItemConfiguration): Class<*> {
            TODO("You're using a FullScreen type tabbar item, which doesn't override handleFullScreenClick")
        }
    }

    open class External : TabbarItem() {
        open fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent {
            TODO("You're using a External type tabbar item, which doesn't override handleExternalClick")
        }
    }
}
