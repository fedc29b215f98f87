package app.quavaria

import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaViewModel

/** Saves the user language and sets the success flag. */
class SaveLanguageAction(
    private val viewModel: QuavaRiaViewModel,
    private val languageCode: String,
) {
    suspend operator fun invoke() {
        viewModel.saveLanguages(SaveUserNovelLanguageReq(languageCode))
        // Reached only if saveLanguages returns without throwing.
        viewModel.saveSuccess.value = true
    }
}
