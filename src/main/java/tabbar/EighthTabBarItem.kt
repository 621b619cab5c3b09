/*
 * An injectable TabbarItem.ModuleContainer subclass that adds no members.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class EighthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
