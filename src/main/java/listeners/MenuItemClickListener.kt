/*
 * Turns the adapter's APK paths, skipping null ones, into files and asks the zip view model to
 * archive them.
 */
package listeners

import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.wt.apkinfo.activities.ApkListActivity
import java.io.File

/**
 * Zips the listed APKs into one file named from the package and its version.
 */
class MenuItemClickListener(
    private val pkg: String?,
    private val toolbar: MaterialToolbar,
    private val activity: ApkListActivity,
    private val versionName: String?,
    private val versionCode: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val files = activity.adapter?.items.orEmpty().mapNotNull { it.apkPath }.map { File(it) }
        // For package com.example.app, version 1.2 and code 12 the name is
        // com.example.app_1.2_12.zip; a null package or version name appears as the text null.
        activity.zipViewModel?.zip("${pkg}_${versionName}_$versionCode.zip", files)
        return true
    }
}
