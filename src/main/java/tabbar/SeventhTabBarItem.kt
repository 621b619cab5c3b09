/*
 * An empty subclass of TabbarItem.ModuleContainer that is built by injection.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class SeventhTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
