/*
 * Writes zips on one worker thread, so requests run one after another, and posts each finished
 * file to zipLiveData.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipViewModel(application: Application) : AndroidViewModel(application) {
    // The finished zip; null once it has been shared.
    val zipLiveData = MutableLiveData<File?>()
    val executor = Executors.newSingleThreadExecutor()

    // Writes the files, each under its own name, into one zip in the cache dir.
    fun zip(name: String, files: List<File>) = executor.execute {
        val zip = File(getApplication<Application>().cacheDir, name)
        ZipOutputStream(zip.outputStream()).use { out ->
            files.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
            }
        }
        // The file is posted only after the stream is closed, so the shared zip is complete; if a
        // file fails to read, the worker throws and nothing is posted.
        zipLiveData.postValue(zip)
    }
}
