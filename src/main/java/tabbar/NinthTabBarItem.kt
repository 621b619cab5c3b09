/*
 * A TabbarItem.ModuleContainer subclass with an injectable constructor and nothing else.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class NinthTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
