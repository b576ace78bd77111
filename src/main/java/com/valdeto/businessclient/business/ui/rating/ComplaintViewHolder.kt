/*
 * Wraps the single TextView that ComplaintBinder builds for each reason row.
 */
package com.valdeto.businessclient.business.ui.rating

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ComplaintViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
