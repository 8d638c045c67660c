/*
 * Keeps the installed-app list as LiveData, along with filter, sort and installer settings read
 * from shared preferences. Package install, change and removal broadcasts start a reload task on a
 * shared cached thread pool. A search stores the query, shows a one-item placeholder list, queues
 * a search task and logs the term to analytics. The receiver is registered in init and
 * unregistered in onCleared.
 */
package com.wt.apkinfo.data.models

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.wt.apkinfo.App
import errors.ErrorLogger
import installers.InstallerMapper
import entities.AppInfo
import tasks.SearchAppsTask
import tasks.ReloadAppsTask
import repositories.AppRepository
import mappers.AppTypeMapper
import java.util.Collections
import java.util.concurrent.Executors

class ApplicationsViewModel(application: Application) : AndroidViewModel(application) {
    val apps = MutableLiveData<List<AppInfo>>()

    val repository: AppRepository
    val executor = Executors.newCachedThreadPool()

    /**
     * These fields hold 0 until reloadFilters runs on the pool after construction.
     */
    var filterAppType: Int = 0 // default
    var sortOrder: Int = 0 // default
    var filterInstaller: Int = 0 // default
    var searchQuery: String? = null

    fun reloadFilters() {
        filterAppType = readFilterAppType()
        sortOrder = readSortOrder()
        filterInstaller = readFilterInstaller()
    }

    fun readFilterAppType(): Int {
        // If the stored name is missing or null, "ALL" is used before mapping.
        return AppTypeMapper.fromName(
            getApplication<Application>().getSharedPreferences(
                "com.wt.apkinfo.preferences", Context.MODE_PRIVATE
            )
                .getString("filter_app_type", "ALL") ?: "ALL"
        )
    }

    fun readFilterInstaller(): Int {
        return InstallerMapper.fromName(
            getApplication<Application>().getSharedPreferences(
                "com.wt.apkinfo.preferences", Context.MODE_PRIVATE
            )
                .getString("filter_installer", "ALL") ?: "ALL"
        )
    }

    // Maps the stored sort order index to the internal sort mode.
    fun readSortOrder(): Int {
        val order = getApplication<Application>().getSharedPreferences(
            "com.wt.apkinfo.preferences",
            Context.MODE_PRIVATE
        )
            .getInt("sort_order", 0)
        // Stored 1 maps to 3 and 2 stays 2. Zero or any other value maps to 1, so a stored 5 gives
        // sortOrder 1.
        return when (order) {
            1 -> 3
            2 -> 2
            else -> 1
        }
    }

    val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each registered package action queues a full reload on the pool rather than on the
            // broadcast thread.
            executor.execute(ReloadAppsTask(this@ApplicationsViewModel))
        }
    }

    init {
        repository = AppRepository(application)
        // Preferences are read off the calling thread, and init does not wait for this to finish.
        executor.execute { reloadFilters() }
        IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
            // Package broadcasts carry a package-scheme URI, so without this line the filter
            // matches none of them.
            addDataScheme("package")
        }.also { application.registerReceiver(packageReceiver, it) }
    }

    override fun onCleared() {
        // This pairs with the registration in init so the receiver does not outlive the view
        // model.
        getApplication<App>().unregisterReceiver(packageReceiver)
    }

    fun search(query: String?) {
        searchQuery = query
        // The single null entry is set synchronously before the search task is queued.
        apps.setValue(ArrayList(Collections.singletonList<AppInfo>(null)))
        executor.execute(SearchAppsTask(this, query))

        // An empty or null query is not logged, and analytics errors are only recorded, so the
        // queued search is unaffected.
        try {
            if (!query.isNullOrEmpty()) {
                val firebase = FirebaseAnalytics.getInstance(getApplication())
                val bundle = Bundle()
                bundle.putString("search_term", query)
                firebase.logEvent("search", bundle)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
