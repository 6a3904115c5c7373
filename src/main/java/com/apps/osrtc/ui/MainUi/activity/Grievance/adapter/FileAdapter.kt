/*
 * Lists chosen files, each row showing the file's name, a size label and a delete icon. fileNames
 * and SelectSize are parallel lists read at the same position, and the row count comes from
 * fileNames alone. A delete tap is passed to onDeleteClick with the row's position. The adapter
 * holds no mutable state, so the caller owns both lists and any refresh after a delete.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import java.io.File

class FileAdapter(
private  val fileNames: List<String>,
        private val  SelectSize: List<String>,
        private val  onDeleteClick: (Int) -> Unit
        ) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvFileName: TextView = view.findViewById(R.id.tvFileName)
    val ivDeleteFile: ImageView = view.findViewById(R.id.ivDeleteFile)
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
    val view = android.view.LayoutInflater.from(parent.context)
    .inflate(R.layout.adapter_file_list, parent, false)
    return FileViewHolder(view)
}

override fun onBindViewHolder(holder:FileViewHolder, position: Int) {
    if(fileNames.size > 0){
        holder.ivDeleteFile.visibility =View.VISIBLE
        holder.tvFileName.visibility =View.VISIBLE
    }else {
        holder.ivDeleteFile.visibility =View.GONE
        holder.tvFileName.visibility =View.GONE
    }

    // SelectSize must have an entry for every position of fileNames; for example, a path /x/a.pdf
    // with size 2 MB shows as a.pdf [2 MB].
    Log.d("TAG", "onBindViewHolder: ${SelectSize[position]}")
    // Shows the file name followed by its size label
    holder.tvFileName.text = "${File(fileNames[position]).name} [${SelectSize[position]}]"
    // Hands the bind-time position to the caller, which owns the lists.
    holder.ivDeleteFile.setOnClickListener { onDeleteClick(position) }
}

override fun getItemCount(): Int = fileNames.size
}
