/*
 * Maps each installed package to an AppInfo. loadApps returns the cached list, and reload reads
 * all packages again and replaces it.
 */
package repositories

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import entities.AppInfo

class AppRepository(private val application: Application) {

    // The installed apps, read from the PackageManager on first use and again on each reload,
    // so that a search filters them without reading every package again.
    @Volatile
    private var apps: List<AppInfo>? = null

    /**
     * Only a null cache triggers a read; an empty list of packages is cached like any other.
     */
    fun loadApps(): List<AppInfo> = apps ?: reload()

    @Suppress("DEPRECATION")
    fun reload(): List<AppInfo> {
        val pm = application.packageManager
        return pm.getInstalledPackages(0).map {
            AppInfo(
                it.packageName,
                it.applicationInfo?.loadLabel(pm)?.toString() ?: it.packageName,
                it.versionName,
                PackageInfoCompat.getLongVersionCode(it).toInt(),
                (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM != 0,
                pm.getInstallerPackageName(it.packageName),
                it.firstInstallTime,
                it.lastUpdateTime
            )
        }.also { apps = it }
    }
}
