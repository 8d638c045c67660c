/*
 * Turns a published zip into a share chooser. The file gets a content URI from the app's
 * FileProvider, and the send intent carries that URI with read permission for the receiving app.
 */
package listeners

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.wt.apkinfo.R
import com.wt.apkinfo.activities.ApkListActivity
import viewmodels.ZipViewModel
import java.io.File

/**
 * Shares a finished zip once: the value is cleared, so a recreated activity does not share it
 * again.
 */
class ZipObserver(private val activity: ApkListActivity, private val zipViewModel: ZipViewModel) :
    Observer<File?> {

    override fun onChanged(zip: File?) {
        zip ?: return
        // The value is cleared before sharing, so the null that follows comes back into this
        // observer and stops at the null check.
        zipViewModel.zipLiveData.value = null
        val uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider", zip)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(
            Intent.createChooser(intent, activity.resources.getString(R.string.share)))
    }
}
