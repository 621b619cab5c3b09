/*
 * An injectable tab bar item whose behaviour all comes from ModuleContainer.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class TenthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
