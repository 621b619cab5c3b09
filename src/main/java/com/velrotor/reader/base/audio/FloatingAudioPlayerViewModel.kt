/*
 * An empty ViewModel built by constructor injection, holding no state.
 */
package com.velrotor.reader.base.audio

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class FloatingAudioPlayerViewModel @Inject constructor() : ViewModel()
