/*
 * Holds the APK list across recreations and one worker thread, so work given to the executor runs
 * one task at a time, in order, off the main thread.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import models.ApkInfo
import java.util.concurrent.Executors

class ApkListViewModel(application: Application) : AndroidViewModel(application) {
    val apkList = MutableLiveData<List<ApkInfo>>()
    val executor = Executors.newSingleThreadExecutor()
}
