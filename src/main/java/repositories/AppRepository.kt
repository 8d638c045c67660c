package repositories

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import entities.AppInfo

class AppRepository(private val application: Application) {

    // Reads the installed apps from the PackageManager on every call.
    @Suppress("DEPRECATION")
    fun loadApps(): List<AppInfo> {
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
        }
    }
}
