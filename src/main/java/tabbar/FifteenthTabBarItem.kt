/*
 * An empty TabbarItem.ModuleContainer subclass with an injectable constructor.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class FifteenthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
