package app.booktype.loader

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.jalvilia.net.response.NovelBean

/**
 * Starts the cover request of a book: its photo, with the given drawable shown while it loads.
 * The caller adds anything else (error image, target).
 */
object BookImageLoader {
    @JvmStatic
    fun load(book: NovelBean, requestManager: RequestManager, placeholder: Int): RequestBuilder<Drawable> =
        requestManager.load(book.photo).placeholder(placeholder)

    @JvmStatic
    fun loadCover(book: NovelBean, requestManager: RequestManager, placeholder: Int): RequestBuilder<Drawable> =
        load(book, requestManager, placeholder)

    @JvmStatic
    fun loadImage(book: NovelBean, requestManager: RequestManager, placeholder: Int): RequestBuilder<Drawable> =
        load(book, requestManager, placeholder)
}
