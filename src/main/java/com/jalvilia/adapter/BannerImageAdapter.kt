/*
 * Supplies banner pages for the banner library. Each page holder is inflated from
 * item_banner_image_list, and subclasses bind the items of type B.
 */
package com.jalvilia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvilia.lite.R
import com.youth.banner.adapter.BannerAdapter

abstract class BannerImageAdapter<B>(list: List<B?>?) :
    BannerAdapter<B?, BannerImageHolder?>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // parent!! throws if the library passes a null parent.
        val view: View = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_banner_image_list, parent, false)
        return BannerImageHolder(view)
    }
}
