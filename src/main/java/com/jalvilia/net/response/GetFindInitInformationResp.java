/*
 * Holds three int state values and an optional list of Banner items behind plain getters and
 * setters. The class and every accessor are final. The ints read 0 until set, and the list may be
 * null.
 */
package com.jalvilia.net.response;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GetFindInitInformationResp {

    private int authorRecommendState;
    @Nullable
    private List<Banner> bannerItem;
    private int hotCommentState;
    private int newestUpdateState;

    public final int getAuthorRecommendState() {
        return this.authorRecommendState;
    }

    @Nullable
    public final List<Banner> getBannerItem() {
        return this.bannerItem;
    }

    public final int getHotCommentState() {
        return this.hotCommentState;
    }

    public final int getNewestUpdateState() {
        return this.newestUpdateState;
    }

    public final void setAuthorRecommendState(int authorRecommendState) {
        this.authorRecommendState = authorRecommendState;
    }

    public final void setBannerItem(@Nullable List<Banner> bannerItem) {
        this.bannerItem = bannerItem;
    }

    public final void setHotCommentState(int hotCommentState) {
        this.hotCommentState = hotCommentState;
    }

    public final void setNewestUpdateState(int newestUpdateState) {
        this.newestUpdateState = newestUpdateState;
    }

}
