/*
 * Helpers shared by the Robolectric tests: one waits for background results, and one clears the
 * ViewModel factory's stored Application between tests.
 */
package com.wt.apkinfo

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

// Runs the main looper until the background tasks' results make the condition true.
fun idleUntil(condition: () -> Boolean) {
    // Up to 250 rounds of about 20 ms each, so about five seconds of waiting before the test
    // fails.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met")
}

// The factory keeps the Application it was first given, so a later test's view models would
// get an earlier test's Application; Android has one Application per process.
fun forgetEarlierApplication() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
}
