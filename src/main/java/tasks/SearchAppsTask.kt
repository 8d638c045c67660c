/*
 * Filters the repository's apps on the calling thread and posts the result, so it can run off the
 * main thread. When the cache is empty, it first reads every package.
 */
package tasks

import com.wt.apkinfo.data.models.ApplicationsViewModel
import installers.InstallerMapper
import mappers.AppTypeMapper

/**
 * Publishes the installed apps whose label or package matches the query (null or empty matches
 * all), filtered and sorted as the view model's fields say.
 */
class SearchAppsTask(private val viewModel: ApplicationsViewModel, private val query: String?) :
    Runnable {

    override fun run() {
        val apps = viewModel.repository.loadApps().filter {
            (query.isNullOrEmpty() || it.label.contains(query, true) ||
                it.packageName.contains(query, true)) &&
                when (viewModel.filterAppType) {
                    AppTypeMapper.USER -> !it.system
                    AppTypeMapper.SYSTEM -> it.system
                    else -> true
                } &&
                when (viewModel.filterInstaller) {
                    InstallerMapper.PLAY_STORE -> it.installer == InstallerMapper.PLAY_STORE_PACKAGE
                    // An app with no recorded installer has null here, which counts as OTHER.
                    InstallerMapper.OTHER -> it.installer != InstallerMapper.PLAY_STORE_PACKAGE
                    else -> true
                }
        }
        viewModel.apps.postValue(
            when (viewModel.sortOrder) {
                // The comparison ignores case, so A system sorts before b user play. Any order
                // other than 1 to 3 keeps the PackageManager's order.
                1 -> apps.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
                2 -> apps.sortedByDescending { it.firstInstallTime }
                3 -> apps.sortedByDescending { it.lastUpdateTime }
                else -> apps
            }
        )
    }
}
