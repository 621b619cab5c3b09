/*
 * An injectable tab bar item that adds nothing to ModuleContainer.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class FifthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
