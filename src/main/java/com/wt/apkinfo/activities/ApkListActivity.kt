/*
 * Shows the APK files found for one package, named by the "pkg" intent extra, in a vertical list,
 * and lets each entry be shared. onCreate sets up an ApkAdapter whose share callback sends the
 * file through a FileProvider URI. It then runs an ApkLoadTask on the ApkListViewModel executor,
 * and the results reach the screen through ApkListObserver. A ZipViewModel is observed with
 * ZipObserver and kept in a field, and a toolbar item for sharing as a zip starts hidden. Without
 * a package extra the activity finishes.
 */
package com.wt.apkinfo.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.wt.apkinfo.R
import listeners.ApkListObserver
import listeners.MenuItemClickListener
import listeners.NavigationClickListener
import listeners.ZipObserver
import models.ApkInfo
import viewmodels.ApkListViewModel
import viewmodels.ApkLoadTask
import viewmodels.ZipViewModel
import adapters.ApkAdapter
import adapters.ApkAdapter.ShareListener
import java.io.File

class ApkListActivity : AppCompatActivity() {

    var adapter: ApkAdapter? = null
    var zipViewModel: ZipViewModel? = null
    var shareMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apk_list)
        val pkg = intent.getStringExtra("pkg")
        val versionName = intent.getStringExtra("version_name")
        val versionCode = intent.getIntExtra("version_code", NO_ID)
        adapter = ApkAdapter(object : ShareListener {
            override fun onShare(apkInfo: ApkInfo) {
                apkInfo.apkPath?.let {
                    try {
                        // The authority is the app's package name plus ".fileprovider", so for
                        // package a.b it is a.b.fileprovider. getUriForFile throws if no provider
                        // with that authority covers the file, and the catch below only logs it.
                        val uri: Uri = FileProvider.getUriForFile(
                            applicationContext,
                            "${applicationContext.packageName}.fileprovider",
                            File(it)
                        )
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.type = "application/vnd.android.package-archive"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Without this grant the receiving app could not open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(
                            Intent.createChooser(intent, resources.getString(R.string.share)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        val recycler: RecyclerView = findViewById(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // With no item animator, list updates redraw without animations.
        recycler.itemAnimator = null
        recycler.adapter = adapter
        pkg?.let {
            val viewModel = ViewModelProvider(this).get(ApkListViewModel::class.java)
            viewModel.apkList.observe(this, ApkListObserver(this))
            viewModel.executor.execute(ApkLoadTask(viewModel, it))
            val zipViewModel = ViewModelProvider(this).get(ZipViewModel::class.java)
            zipViewModel.zipLiveData.observe(this, ZipObserver(this, zipViewModel))
            this.zipViewModel = zipViewModel
            // The lambda yields Unit, which is non-null, so the run branch executes only when pkg
            // is null.
            return@let
        } ?: run {
            // finish() does not return from onCreate, so the toolbar below is still set up.
            finish()
        }
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.apk_list)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        toolbar.navigationContentDescription = toolbar.resources.getString(R.string.back)
        // Hidden until an archive can be shared
        shareMenuItem = toolbar.menu
            .add(R.string.share_as_zip)
            .setVisible(false)
            .setIcon(R.drawable.archive_arrow_down)
            .setOnMenuItemClickListener(
                MenuItemClickListener(pkg, toolbar, this, versionName, versionCode))
        shareMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    companion object {
        /**
         * Default for version_code when the extra is absent.
         */
        const val NO_ID = 0
    }
}
