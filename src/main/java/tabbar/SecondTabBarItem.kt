/*
 * An injectable tab bar item; all of its code is inherited.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class SecondTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
