/*
 * Requests the language list through the view model and publishes a copied list on languageList
 * only when a response comes back.
 */
package app.quavaria

import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaViewModel

/** Loads the language list and sets it on the LiveData. */
class LoadLanguagesAction(
    private val viewModel: QuavaRiaViewModel,
) {
    suspend operator fun invoke() {
        val data = viewModel.getLanguageList(GetLanguageListReq())
        // On a null response, languageList keeps its previous value.
        if (data != null) {
            val result = ArrayList<LanguageBean>()
            result.addAll(data.languageList)
            viewModel.languageList.value = result
        }
    }
}
