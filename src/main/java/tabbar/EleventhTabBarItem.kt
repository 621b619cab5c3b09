/*
 * Injectable tab item; all of its behaviour comes from TabbarItem.ModuleContainer.
 */
package tabbar

import com.velrotor.reader.base.modules.TabbarItem

import javax.inject.Inject

class EleventhTabBarItem @Inject constructor() : TabbarItem.ModuleContainer()
