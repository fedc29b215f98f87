package app.quavaria

import com.jalvilia.page.draraTor.quavaRia.QuavaRiaViewModel

/** Error handler: clears the language list. */
class ClearLanguageListAction(
    private val viewModel: QuavaRiaViewModel,
) {
    /**
     * The exception is ignored; any failure leaves an empty, non-null list.
     */
    suspend operator fun invoke(e: Exception) {
        viewModel.languageList.value = ArrayList()
    }
}
