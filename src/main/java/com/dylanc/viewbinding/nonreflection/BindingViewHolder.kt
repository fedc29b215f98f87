package com.dylanc.viewbinding.nonreflection

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// The binding's root is the item view handed to the superclass.
class BindingViewHolder<VB : ViewBinding> protected constructor(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root)
