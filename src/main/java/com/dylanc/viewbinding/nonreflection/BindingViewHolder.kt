package com.dylanc.viewbinding.nonreflection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// No item view is handed to the superclass here.
class BindingViewHolder<VB : ViewBinding> protected constructor(
) : RecyclerView.ViewHolder(View::class.java.cast(null))
