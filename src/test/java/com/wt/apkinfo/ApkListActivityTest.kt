/*
 * Robolectric tests for the APK list screen. Before each test, a package with a base APK and two
 * splits, backed by temporary files, is installed in the shadow PackageManager, and the screen is
 * then started for it with version 1.2 and code 12. Tests wait for the background load, force a
 * layout, and check the listed names, the single-APK share, the zip share with its entries, and
 * the toolbar.
 */
package com.wt.apkinfo

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.wt.apkinfo.activities.ApkListActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class ApkListActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val apks = mutableMapOf<String, ByteArray>()

    @Before
    fun installPackageWithSplits() {
        // This must come before the screen starts, or its view models would get an earlier test's
        // Application.
        forgetEarlierApplication()
        val paths = listOf("base.apk", "split_a.apk", "split_b.apk").map { name ->
            val file = folder.newFile(name)
            // Each file gets distinct text, so a shared stream can be matched to the one file it
            // came from.
            file.writeBytes("bytes of $name".toByteArray())
            apks[name] = file.readBytes()
            file.path
        }
        val app = ApplicationInfo()
        app.packageName = "com.example.app"
        app.sourceDir = paths[0]
        app.splitSourceDirs = arrayOf(paths[1], paths[2])
        val info = PackageInfo()
        info.packageName = "com.example.app"
        info.applicationInfo = app
        // Once the package is installed in the shadow PackageManager, getApplicationInfo finds it,
        // so the screen's load lists these three paths.
        shadowOf(context.packageManager).installPackage(info)
    }

    private fun start(pkg: String?): ActivityController<ApkListActivity> {
        val intent = Intent(context, ApkListActivity::class.java)
            .putExtra("version_name", "1.2").putExtra("version_code", 12)
        pkg?.let { intent.putExtra("pkg", it) }
        return Robolectric.buildActivity(ApkListActivity::class.java, intent).setup()
    }

    // The list's rows, laid out once the APK list has loaded.
    private fun rows(activity: ApkListActivity): RecyclerView {
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // The list loads on a worker thread, so the looper is idled until all three rows arrive.
        idleUntil { recycler.adapter!!.itemCount == 3 }
        // Child views exist only after a layout pass, so measuring and laying out at 1080 by 1920
        // binds the three rows where getChildAt can reach them.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler
    }

    private fun sharedIntent(activity: ApkListActivity): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority is the package name plus .fileprovider, as ZipObserver builds it.
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.wt.apkinfo.fileprovider/"))
        return send
    }

    @Test
    fun listsBaseAndSplitApks() {
        val recycler = rows(start("com.example.app").get())
        val names = (0 until 3).map {
            (recycler.getChildAt(it).findViewById<TextView>(R.id.name).text as String)
                .substringAfterLast('/')
        }
        assertEquals(listOf("base.apk", "split_a.apk", "split_b.apk"), names)
    }

    @Test
    fun withoutPkgTheScreenFinishes() {
        assertTrue(start(null).get().isFinishing)
    }

    @Test
    fun shareButtonSendsTheApkThroughTheProvider() {
        val activity = start("com.example.app").get()
        // Child 1 is the split_a row, given the base-then-splits order.
        rows(activity).getChildAt(1).findViewById<View>(R.id.share).performClick()
        val send = sharedIntent(activity)
        assertEquals("application/vnd.android.package-archive", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading through the content resolver shows that the URI resolves to the file's bytes,
        // not just that it is well formed.
        assertArrayEquals(apks["split_a.apk"],
            context.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun shareAsZipSendsOneArchiveOfAllApksOnce() {
        val controller = start("com.example.app")
        val activity = controller.get()
        rows(activity)
        // The item is visible because the loaded entries have paths, which is the rule
        // ApkListObserver applies.
        val item = activity.shareMenuItem!!
        assertTrue(item.isVisible)
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(item.itemId, 0)
        // The zip is written on a worker thread, so the looper is idled until the chooser starts.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val send = sharedIntent(activity)
        assertEquals("application/zip", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI's last segment carries the zip's file name, which is built from the package, the
        // version name and the version code.
        assertTrue(uri.toString(), uri.lastPathSegment!!.contains("com.example.app_1.2_12"))
        val entries = mutableMapOf<String, ByteArray>()
        ZipInputStream(context.contentResolver.openInputStream(uri)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes() }
        }
        assertEquals(apks.keys, entries.keys)
        apks.forEach { (name, bytes) -> assertArrayEquals(bytes, entries[name]) }
        // A recreated screen does not share the same zip again.
        val recreated = controller.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(recreated).nextStartedActivity)
    }

    @Test
    fun toolbarShowsTitleAndItsBackIconClosesTheScreen() {
        val activity = start("com.example.app").get()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals(context.getString(R.string.apk_list), toolbar.title)
        val back = ArrayList<View>()
        toolbar.findViewsWithText(back, context.getString(R.string.back),
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        assertTrue(activity.isFinishing)
    }
}
