/*
 * Pushes each loaded APK list into the activity's adapter, and shows the zip-share menu item only
 * when some entry has a path.
 */
package listeners

import androidx.lifecycle.Observer
import com.wt.apkinfo.activities.ApkListActivity
import models.ApkInfo

class ApkListObserver(private val activity: ApkListActivity) : Observer<List<ApkInfo>> {

    override fun onChanged(apkList: List<ApkInfo>) {
        activity.adapter?.items = apkList
        // Only files with a path can go into the archive.
        activity.shareMenuItem?.isVisible = apkList.any { it.apkPath != null }
    }
}
