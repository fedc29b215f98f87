package app.quavaria

import com.jalvilia.page.draraTor.quavaRia.QuavaRiaViewModel

/** Error handler: resets the save success flag. */
class ResetSaveFlagAction(
    private val viewModel: QuavaRiaViewModel,
) {
    /**
     * The exception is ignored; observers see false whatever the failure.
     */
    suspend operator fun invoke(e: Exception) {
        viewModel.saveSuccess.value = false
    }
}
