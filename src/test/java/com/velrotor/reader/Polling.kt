package com.velrotor.reader

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper and waits (up to 10 s) until the condition holds; returns whether it did. */
fun waitUntil(condition: () -> Boolean): Boolean {
    // 200 rounds of 50 ms give the 10 s. The real sleep lets work on other threads progress, which
    // idleFor does not do.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}
