package app.fetch

import com.bumptech.glide.request.RequestOptions

/**
 * Shared Glide options for the home task icons; they add nothing to Glide's defaults.
 */
object GlideOptions {
    @JvmField
    val requestOptions = RequestOptions()
}
