/*
 * Reads the bundled configuration asset off the main thread, turns each module configuration into
 * a module through VLModuleFactory, and publishes the resulting list as LiveData for the container
 * fragment.
 */
package com.velrotor.reader.base.modules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the modules of a module container from the app's bundled configuration, once.
 */
@HiltViewModel
class VLModuleContainerViewModel @Inject constructor(
    private val moduleFactory: VLModuleFactory
) : ViewModel() {

    @Inject
    lateinit var appResources: AppResources

    private val modulesData = MutableLiveData<List<VLModule<ModuleViewHolder, ModuleItemConfiguration>>>()
    val modules: LiveData<List<VLModule<ModuleViewHolder, ModuleItemConfiguration>>> = modulesData

    fun loadModules() {
        // Once a list has been published, later calls return at once, so the asset is read only
        // once per view model.
        if (modulesData.value != null) return
        viewModelScope.launch {
            // The file is read on Dispatchers.IO. After withContext returns, module creation and
            // the LiveData update run back on viewModelScope's main dispatcher, which setting
            // value requires.
            val configurations = withContext(Dispatchers.IO) { readModuleConfigurations() }
            // A configuration whose type names no module gets null from createModule and is
            // dropped.
            modulesData.value = configurations.mapNotNull { moduleFactory.createModule(it) }
        }
    }

    private fun readModuleConfigurations(): List<ModuleItemConfiguration> {
        val json = appResources.assets.open(ModulesConfiguration.ASSET_NAME).bufferedReader().use { it.readText() }
        return ModulesConfiguration(json).modules(moduleFactory)
    }
}
