/*
 * Shows one row per APK file, with its path as the text, and hands that row's ApkInfo to the
 * ShareListener when the row's share view is clicked. Assigning items redraws the whole list, so a
 * new list must be assigned; changing the old list's contents in place redraws nothing.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wt.apkinfo.R
import models.ApkInfo

class ApkAdapter(private val listener: ShareListener) :
    RecyclerView.Adapter<ApkAdapter.ViewHolder>() {

    interface ShareListener {
        fun onShare(apkInfo: ApkInfo)
    }

    var items: List<ApkInfo> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every row is rebound, because the new list is not compared with the old one.
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val share: View = view.findViewById(R.id.share)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_apk, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val apkInfo = items[position]
        holder.name.text = apkInfo.apkPath
        holder.share.setOnClickListener { listener.onShare(apkInfo) }
    }

    override fun getItemCount() = items.size
}
