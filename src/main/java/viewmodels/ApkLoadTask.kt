/*
 * Lists the base APK first and then the splits in their given order, and posts the list, so it can
 * run on a worker thread.
 */
package viewmodels

import android.app.Application
import android.content.pm.PackageManager
import models.ApkInfo

/**
 * Publishes the package's base APK and its split APKs; a package that is not installed has none.
 */
class ApkLoadTask(private val viewModel: ApkListViewModel, private val pkg: String) : Runnable {

    override fun run() {
        val apkList = try {
            val info = viewModel.getApplication<Application>().packageManager
                .getApplicationInfo(pkg, 0)
            (listOf(info.sourceDir) + info.splitSourceDirs.orEmpty()).map { ApkInfo(it) }
        } catch (e: PackageManager.NameNotFoundException) {
            emptyList()
        }
        viewModel.apkList.postValue(apkList)
    }
}
