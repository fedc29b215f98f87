/*
 * ViewModel that holds list-loading state as LiveData: a loading flag and a load-more status for
 * the adapter library.
 */
package com.example.mvvm.base

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

open class BaseRecyclerViewModel : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setLoadMoreResult(hasMore: Boolean) {
        // true gives Complete, meaning more pages can load; false gives End.
        loadMoreStatus.setValue(if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End)
    }

    fun setDataState(state: DataState) {
        dataState.value = state
    }

    /**
     * Ending a load here also marks load-more as failed.
     */
    override fun dismissLoading() {
        loading.value = false
        loadMoreStatus.setValue(LoadMoreStatus.Fail)
    }
}
