/*
 * Submits one paragraph correction, built from the novel, chapter and paragraph ids plus the
 * corrected and original text, through the view model's lazy instance.
 */
package app.reward.correction

import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.page.read.errorRewarded.ErrorRewardedViewModel

internal class SaveParagraphCorrectionLambda(
    private val viewModel: ErrorRewardedViewModel,
    private val novelId: String,
    private val chapterId: String,
    private val paragraphId: String,
    private val correctedText: String,
    private val originalText: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.lazyInstance.value
            .saveUserParagraphCorrection(
                SaveUserParagraphCorrectionReq(
                    novelId,
                    chapterId,
                    paragraphId,
                    correctedText,
                    originalText
                )
            )
        // Set only after the save call returns; if the save throws, this line is skipped and
        // correctionSubmitted is not set to true.
        viewModel.correctionSubmitted.value = true
    }
}
