/*
 * Injectable TabbarItem.ModuleContainer subclass; it declares no members itself.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class FirstTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
