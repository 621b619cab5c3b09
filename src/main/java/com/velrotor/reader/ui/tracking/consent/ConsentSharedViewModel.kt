package com.velrotor.reader.ui.tracking.consent

import androidx.lifecycle.ViewModel

import com.velrotor.reader.base.AppResources

import javax.inject.Inject

/**
 * As a ViewModel it outlives configuration changes; it holds only appResources.
 */
class ConsentSharedViewModel @Inject constructor(val appResources: AppResources) : ViewModel()
