/*
 * Lists installed apps by label in a plain ListView fed from the view model's apps LiveData, and
 * rebuilds every row on each change. Each change of the search text goes to the view model's
 * search. Tapping a row opens ApkListActivity with that app's package, version name and version
 * code as extras.
 */
package com.wt.apkinfo.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.wt.apkinfo.R
import com.wt.apkinfo.data.models.ApplicationsViewModel

/**
 * The launcher screen: the installed apps, a search field, and a tap opens the app's APK list.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val viewModel = ViewModelProvider(this).get(ApplicationsViewModel::class.java)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        val list: ListView = findViewById(R.id.list)
        list.adapter = adapter
        // A null entry is the loading row.
        viewModel.apps.observe(this) { apps ->
            adapter.clear()
            adapter.addAll(apps.map { it?.label ?: getString(R.string.loading) })
        }
        list.setOnItemClickListener { _, _, position, _ ->
            viewModel.apps.value?.get(position)?.let {
                startActivity(Intent(this, ApkListActivity::class.java)
                    .putExtra("pkg", it.packageName)
                    .putExtra("version_name", it.versionName)
                    .putExtra("version_code", it.versionCode))
            }
        }
        findViewById<SearchView>(R.id.search).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.search(newText)
                    return true
                }
            })
        // Only the first creation starts a search. After a recreation the view model still holds
        // its list, and the observer rebuilds the rows from it.
        if (viewModel.apps.value == null) {
            viewModel.search(null)
        }
    }
}
