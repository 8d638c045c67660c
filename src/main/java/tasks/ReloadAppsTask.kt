/*
 * Runs on the calling thread and in this order, so the search that ends it sees both the new
 * filters and the fresh package list.
 */
package tasks

import com.wt.apkinfo.data.models.ApplicationsViewModel

/**
 * Re-reads the filters and the installed apps and publishes them for the current query.
 */
class ReloadAppsTask(private val viewModel: ApplicationsViewModel) : Runnable {

    override fun run() {
        viewModel.reloadFilters()
        viewModel.repository.reload()
        SearchAppsTask(viewModel, viewModel.searchQuery).run()
    }
}
