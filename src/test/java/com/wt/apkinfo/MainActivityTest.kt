/*
 * Robolectric tests for the launcher. Each test installs three apps with chosen labels, system
 * flags, installers and times, starts MainActivity, and waits until the loading row is gone before
 * reading the rows. Rows of any other installed package are dropped, so only the test's labels are
 * compared.
 */
package com.wt.apkinfo

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.ListView
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.wt.apkinfo.activities.ApkListActivity
import com.wt.apkinfo.activities.MainActivity
import com.wt.apkinfo.data.models.ApplicationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The text that MainActivity shows for a null entry while a search runs.
     */
    private val loading = context.getString(R.string.loading)
    private val labels = listOf("b user play", "A system", "c user other")
    /**
     * The tests write the filter and sort keys here directly, then ask the view model to read them
     * again.
     */
    private val preferences = context.getSharedPreferences("com.wt.apkinfo.preferences", 0)

    private fun install(pkg: String, label: String, system: Boolean, installer: String?,
                        installed: Long, updated: Long) {
        val app = ApplicationInfo()
        app.packageName = pkg
        app.nonLocalizedLabel = label
        app.flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        val info = PackageInfo()
        info.packageName = pkg
        info.applicationInfo = app
        info.versionName = "1.0"
        info.longVersionCode = 7
        info.firstInstallTime = installed
        info.lastUpdateTime = updated
        shadowOf(context.packageManager).installPackage(info)
        // An app installed without an installer has none, and the OTHER filter counts it as not
        // Play Store.
        installer?.let { context.packageManager.setInstallerPackageName(pkg, it) }
    }

    private fun start(): MainActivity {
        // This runs before installing and launching, so the view models get this test's
        // Application.
        forgetEarlierApplication()
        // The times are chosen so each sort gives a different order: one was installed last and
        // two was updated last.
        install("com.example.one", labels[0], false, "com.android.vending", 300, 100)
        install("com.example.two", labels[1], true, null, 100, 300)
        install("com.example.three", labels[2], false, "org.other.store", 200, 200)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<ListView>(R.id.list)
        return (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
    }

    // The rows of the test's own apps, once a load has finished.
    private fun loaded(activity: MainActivity): List<String> {
        // The wait ends once rows exist and none is the loading row; an empty list would also pass
        // the loading check, so it is excluded.
        idleUntil { rows(activity).let { it.isNotEmpty() && loading !in it } }
        // Gamma is the app that the broadcast test adds later.
        return rows(activity).filter { it in labels || it == "Gamma" }
    }

    @Test
    fun launcherListsInstalledAppsAndOpensOne() {
        val activity = start()
        val shown = loaded(activity)
        println("Launcher rows: ${rows(activity)}")
        assertEquals(labels.toSet(), shown.toSet())
        val list = activity.findViewById<ListView>(R.id.list)
        // The label's position is looked up, because the row order depends on the sort preference.
        val position = rows(activity).indexOf(labels[0])
        list.performItemClick(null, position, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ApkListActivity::class.java.name, started.component?.className)
        assertEquals("com.example.one", started.getStringExtra("pkg"))
        assertEquals("1.0", started.getStringExtra("version_name"))
        assertEquals(7, started.getIntExtra("version_code", 0))
    }

    @Test
    fun searchNarrowsByLabelOrPackageAndLogsTheQuery() {
        val activity = start()
        loaded(activity)
        val search = activity.findViewById<SearchView>(R.id.search)
        search.setQuery("B USER", false)
        // Right after the query changes, the list shows only the loading row until the search's
        // result is posted.
        assertEquals(listOf(loading), rows(activity))
        assertEquals(listOf(labels[0]), loaded(activity))
        // This matches by package name, since no label contains it.
        search.setQuery("example.three", false)
        assertEquals(listOf(labels[2]), loaded(activity))
        search.setQuery("", false)
        assertEquals(3, loaded(activity).size)
        ViewModelProvider(activity).get(ApplicationsViewModel::class.java).search(null)
        assertEquals(3, loaded(activity).size)
        // Each analytics event is a log line under this tag with its name first; two are expected,
        // and the first carries the query B USER.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertEquals(2, events.size)
        assertTrue(events[0], events[0].startsWith("search") && "B USER" in events[0])
    }

    @Test
    fun filtersAndSortComeFromThePreferences() {
        val activity = start()
        loaded(activity)
        val viewModel = ViewModelProvider(activity).get(ApplicationsViewModel::class.java)
        fun shown(appType: String, installer: String, sortOrder: Int): List<String> {
            preferences.edit().putString("filter_app_type", appType)
                .putString("filter_installer", installer).putInt("sort_order", sortOrder).commit()
            // The test does not rely on the new preferences being seen on their own; reloadFilters
            // reads them again before the search.
            viewModel.reloadFilters()
            viewModel.search(null)
            return loaded(activity)
        }
        // Index 0 and unknown indexes sort by label, ignoring case; unknown names mean ALL.
        assertEquals(listOf("A system", "b user play", "c user other"), shown("ALL", "ALL", 0))
        assertEquals(listOf("A system", "b user play", "c user other"), shown("X", "Y", 9))
        // Index 1 sorts by last update, newest first.
        assertEquals(listOf("c user other", "b user play"), shown("USER", "ALL", 1))
        assertEquals(listOf("A system"), shown("SYSTEM", "ALL", 1))
        // Index 2 sorts by first install, newest first.
        assertEquals(listOf("b user play"), shown("ALL", "PLAY_STORE", 2))
        // c was installed at 200 and the system app at 100, and neither has the Play Store as its
        // installer.
        assertEquals(listOf("c user other", "A system"), shown("ALL", "OTHER", 2))
    }

    @Test
    fun packageBroadcastReloadsTheList() {
        val activity = start()
        loaded(activity)
        install("com.example.gamma", "Gamma", false, null, 0, 0)
        context.sendBroadcast(
            Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.gamma")))
        // Waits until the reload has picked up the new package.
        idleUntil { "Gamma" in rows(activity) }
    }
}
