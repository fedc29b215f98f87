/*
 * Holds the banner image view and its ExposureLayout, both looked up once when the holder is built
 * from the inflated item layout.
 */
package com.jalvilia.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.lite.R
import com.jalvilia.widget.ExposureLayout

class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var bannerImage: ImageView = view.findViewById<ImageView>(R.id.banner_image)

    @JvmField
    var exposureLayout: ExposureLayout = view.findViewById<ExposureLayout>(R.id.exposureLayout)
}
