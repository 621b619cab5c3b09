/*
 * A TabbarItem.ModuleContainer subclass that has only an injectable constructor.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class SixthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
