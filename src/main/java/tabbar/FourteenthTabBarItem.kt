/*
 * An empty ModuleContainer subclass that the injector can construct.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class FourteenthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
