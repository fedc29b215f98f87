/*
 * Holds the search screen's observable state as public LiveData fields: default tag data, search
 * history, a search result, and the refresh and load-more novel lists with their finish flags. It
 * also holds the paging position and page size that paged search requests carry. Observers
 * subscribe to these fields, and values are posted into them from outside this class.
 */
package com.jalvilia.page.search;

import androidx.lifecycle.MutableLiveData;

import com.example.mvvm.base.BaseRecyclerViewModel;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.search.entity.QueryHistoryResponse;
import com.jalvilia.page.search.entity.QueryNovelTagResponse;
import com.jalvilia.page.search.entity.QuerySearchResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SearchVM extends BaseRecyclerViewModel {
    @NotNull
    public MutableLiveData<QueryNovelTagResponse> tagLiveData = new MutableLiveData<QueryNovelTagResponse>();


    @NotNull
    public MutableLiveData<QueryHistoryResponse> historyLiveData = new MutableLiveData<QueryHistoryResponse>();


    @NotNull
    public MutableLiveData<QuerySearchResponse> searchLiveData = new MutableLiveData<QuerySearchResponse>();


    /**
     * Refresh and load-more results use separate channels, each with its own Boolean finish flag,
     * so the two paths can be observed independently.
     */
    @NotNull
    public MutableLiveData<List<NovelBean>> refreshNovelListLiveData = new MutableLiveData<List<NovelBean>>();


    @NotNull
    public MutableLiveData<Boolean> refreshFinishLiveData = new MutableLiveData<Boolean>();


    @NotNull
    public MutableLiveData<List<NovelBean>> loadMoreNovelListLiveData = new MutableLiveData<List<NovelBean>>();


    @NotNull
    public MutableLiveData<Boolean> loadMoreFinishLiveData = new MutableLiveData<Boolean>();


    /**
     * The page number starts at 1 in the constructor, and pageSize is set to 10 items per page.
     * These match the pageIndex and pageSize arguments that QuerySearchRequest takes.
     */
    public int pageIndex;

    public int pageSize;

    public SearchVM() {
        pageIndex = 1;
        pageSize = 10;
    }
}
