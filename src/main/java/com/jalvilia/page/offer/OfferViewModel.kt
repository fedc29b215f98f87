/*
 * Holds a lazily built OfferRepository and the refresh LiveData that OfferActivity observes.
 */
package com.jalvilia.page.offer

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import app.offer.work.OfferRepository

class OfferViewModel : BaseRecyclerViewModel() {

    val offerRepository by lazy {
        OfferRepository()
    }
    val refreshLiveData = MutableLiveData<Boolean>()
}
