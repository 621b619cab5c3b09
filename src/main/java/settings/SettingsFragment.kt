/*
 * A BaseFragment subclass that adds no members of its own.
 */
package settings

import com.velrotor.reader.base.BaseFragment

class SettingsFragment : BaseFragment()
