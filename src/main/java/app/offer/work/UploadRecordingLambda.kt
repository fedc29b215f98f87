/*
 * Sets the view model's data state to Error, then reads an ad id from MMKV and uploads a
 * RecordingReq holding userId, that ad id and isEnabled.
 */
package app.offer.work

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.RecordingReq
import com.tencent.mmkv.MMKV

class UploadRecordingLambda(
    val viewModel: com.jalvilia.page.offer.OfferViewModel,
    val userId: String,
    val isEnabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.setDataState(DataState.Error)
        val repository = viewModel.offerRepository
        var adId: String = ""
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            // A missing key yields the empty default, and the null check keeps adId a non-null
            // String.
            val storedAdId = mmkv.decodeString("googleadid", "")
            if (storedAdId != null) {
                adId = storedAdId
            }
        } catch (e: Exception) {
        }
        val req = RecordingReq(this.userId, adId, this.isEnabled)
        repository.uploadRecording(req);
    }
}
