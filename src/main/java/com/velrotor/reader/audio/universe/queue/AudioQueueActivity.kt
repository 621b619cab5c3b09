/*
 * Audio queue screen; all of its behaviour is inherited from Hilt_AudioQueueActivity.
 */
package com.velrotor.reader.audio.universe.queue

class AudioQueueActivity : Hilt_AudioQueueActivity()
