/*
 * Glide target for the author page that shows a loaded bitmap as the avatar and sets a blurred
 * copy of it as the top area's background. Passing Int.MIN_VALUE for both sizes asks Glide for the
 * image at its original size.
 */
package com.jalvilia.page.author

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.zhouwei.blurlibrary.EasyBlur
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class AuthorImageTarget(val activity: AuthorActivity) : CustomTarget<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Other drawable types are ignored, so the avatar and background stay as they were.
        if (resource is BitmapDrawable) {
            val headerBinding = activity.binding
            headerBinding.ivAvatar.setImageBitmap(resource.bitmap)

            val builder = EasyBlur.with(activity)
            builder.bitmap = resource.bitmap
            builder.radius = 10
            builder.scale = 0.1111111111111111f
            builder.policy = EasyBlur.BlurPolicy.RS_BLUR
            val bitmap: Bitmap = builder.blur()

            val bitmapDrawable = BitmapDrawable(bitmap)
            val layoutBinding = activity.binding
            layoutBinding.rlTop.background = bitmapDrawable
        }
    }
}
