/*
 * An injectable TabbarItem.ModuleContainer subclass with no members of its own.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class TwelfthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
