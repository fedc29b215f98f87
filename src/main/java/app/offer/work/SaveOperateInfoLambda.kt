/*
 * Builds a SaveOfferwallOperateInfoReq from userId and an ad id read from MMKV, then sends it
 * through the view model's OfferRepository.
 */
package app.offer.work

import com.jalvilia.net.request.SaveOfferwallOperateInfoReq
import com.tencent.mmkv.MMKV

class SaveOperateInfoLambda(
    val viewModel: com.jalvilia.page.offer.OfferViewModel,
    val userId: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.offerRepository
        var adId: String = ""
        // Any exception while reading the store is swallowed, so the request still goes out with
        // the empty starting ad id.
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            val storedAdId = mmkv.decodeString("googleadid", "")
            if (storedAdId != null) {
                adId = storedAdId
            }
        } catch (e: Exception) {
        }
        val req = SaveOfferwallOperateInfoReq(this.userId, adId)
        repository.saveOperateInfo(req);
    }
}
