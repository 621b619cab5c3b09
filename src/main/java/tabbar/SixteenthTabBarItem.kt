/*
 * An injectable tab item that adds no fields or methods.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class SixteenthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
