/*
 * On any load error, passes true to setLoadMoreResult and ignores the exception.
 */
package app.booktype.loader

import com.jalvilia.page.draraTor.bookType.BookTypeVM

class BookTypeErrorHandler(private val viewModel: BookTypeVM) {
    fun onError(e: Exception) {
        viewModel.setLoadMoreResult(true)
    }
}
