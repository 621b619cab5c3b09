/*
 * An empty, injectable subclass of the tab bar's module container.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class ThirteenthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
