/*
 * Audio universe screen; all of its behaviour is inherited from Hilt_AudioUniverseFragment.
 */
package com.velrotor.reader.audio.universe

class AudioUniverseFragment : Hilt_AudioUniverseFragment()
