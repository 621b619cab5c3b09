/*
 * An injectable tab item that only inherits from TabbarItem.ModuleContainer.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class FourthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
