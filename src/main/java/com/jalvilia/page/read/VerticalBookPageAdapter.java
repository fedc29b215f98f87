/*
 * Binds the rows of the vertically scrolling reader, where each PageLine's itemType picks one of
 * eight layouts registered in the constructor. The types are text page, loading, native ad,
 * answer, comment, book end, video ad and mrec ad. For each row, convert looks up the chapter data
 * in the ChapterLayoutManager singleton by the row's sortKey. It takes colours from
 * ReadThemeStyles and text measurements from ReaderPaint, then fills the matching views. Click
 * handlers on the rows receive this adapter, so they can reach its context, novel and pageItems.
 */
package com.jalvilia.page.read;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.view.AdVideoView;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.page.read.view.VerticalBookView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.NativeAdView;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.mrec.MrecAdByOneUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.List;

import app.click.ClickDispatcher2;
import app.page.comment.ClickDispatcher;
import app.reader.ui.ReaderActions;
import app.reader.ui.PageLine;
import app.reader.ui.ReadThemeStyles;
import app.reader.ui.ReaderPaint;
import app.reader.ui.RecommendHiderAlt;
import app.reader.ui.VerticalPageActions;

import org.jetbrains.annotations.NotNull;

public class VerticalBookPageAdapter extends BaseMultiItemQuickAdapter<PageLine, BaseViewHolder> {

    /**
     * Used for resources, string lookups and login checks by listeners such as
     * RewardCouponListener; it is also cast to ReadActivity when a paid chapter is bound.
     */
    public Context context;

    /**
     * The same list handed to the superclass; convert indexes it by adapter position instead of
     * relying only on the bound item.
     */
    public List<PageLine> pageItems;

    /**
     * Must be non-null whenever a book-end row (type 5) is bound, because that branch calls
     * getNovelId without a check; the answer and comment rows skip their update when it is null.
     */
    public NovelBean novel;

    public ReaderActions listener;

    /**
     * Only the text-page type has a named constant; types 1 to 7 appear as plain literals in the
     * constructor and in convert, so both places must change together.
     */
    public static final int TYPE_VERTICAL_BOOK = 0;


    public interface AdapterCallback {
        void onCallback();
    }

    /**
     * Each addItemType call maps an itemType value to its layout; a PageLine whose itemType has no
     * registration here gets no layout of its own.
     */
    public VerticalBookPageAdapter(Context context, List<PageLine> page_items, NovelBean novel, ReaderActions listener) {
        super(page_items);
        this.context = context;
        this.pageItems = page_items;
        this.novel = novel;
        this.listener = listener;
        addItemType(TYPE_VERTICAL_BOOK, R.layout.view_vertical_book);
        addItemType(1, R.layout.view_loading);
        addItemType(2, R.layout.view_ad_vertical);
        addItemType(3, R.layout.view_answer_vertical);
        addItemType(4, R.layout.view_comment_vertical);
        addItemType(5, R.layout.view_book_over);
        addItemType(6, R.layout.view_ad_video_vertical);
        addItemType(7, R.layout.view_ad_vertical_mrec);
    }

    /**
     * Views are recycled, so every branch resets the visibility, colours and listeners it uses
     * rather than trusting the previous binding.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLine item) {
        // The adapter position is used to re-read pageItems, so the row at that position is
        // expected to be the same object as item.
        int position = helper.getAdapterPosition();
        switch (item.itemType) {
            case TYPE_VERTICAL_BOOK:
                // The chapter may not be loaded yet, so chapterBean can be null; the reward check
                // and the paid-chapter block both guard against that.
                ChapterBean chapterBean = ChapterLayoutManager.getInstance().getChapterBean(pageItems.get(position).sortKey);
                VerticalBookView bookView = helper.getView(R.id.bookView);
                TextView tv_reward = helper.getView(R.id.tv_reward);
                RelativeLayout rl_content_container = helper.getView(R.id.rl_content_container);
                rl_content_container.setBackgroundColor(ReadThemeStyles.getPaperColor());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bookView.getLayoutParams();
                RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) rl_content_container.getLayoutParams();
                RelativeLayout rl_reward = helper.getView(R.id.rl_reward);
                ImageView iv_reward = helper.getView(R.id.iv_reward);
                // The reward button is hidden by default on every bind and is shown again only in
                // the answer branch below.
                rl_reward.setVisibility(View.GONE);
                // Any exception while applying the day or night styling is swallowed, leaving the
                // earlier styling in place, so binding continues either way.
                try {
                    if (ReadThemeStyles.isDayStyle()) {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new);
                        tv_reward.setTextColor(context.getResources().getColor(R.color.white));
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_white);
                    } else {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                        tv_reward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_black_night);
                    }
                } catch (Exception e) {

                }
                // Applies to pages of an answered chapter other than its first sub-page (subIndex
                // 0).
                if (item.hasAnswer && item.subIndex != 0) {
                    layoutParams.height = item.count;
                    bookView.setLayoutParams(layoutParams);
                    // room for the reward button below the text
                    if (ReaderPaint.getInstance().textHeight - item.count > ScreenUtils.dip2px(context, 75f) && chapterBean != null && chapterBean.whetherToReward == 1) {
                        // For example, with textHeight 1800, count 1500 and 75dp equal to 225px,
                        // the 300px left over is more than 225, so the container becomes 1725px
                        // high and the button appears.
                        layoutParams1.height = item.count + ScreenUtils.dip2px(context, 75f);
                        rl_reward.setVisibility(View.VISIBLE);

                    } else {
                        layoutParams1.height = item.count;
                    }
                } else {
                    // Ordinary pages size both the text view and its container to exactly
                    // item.count pixels.
                    layoutParams.height = item.count;
                    bookView.setLayoutParams(layoutParams);
                    layoutParams1.height = item.count;
                    rl_content_container.setLayoutParams(layoutParams1);
                }
                // The listener is attached even while the button is hidden, and it may receive a
                // null chapterBean; ClickDispatcher takes 2 as its action code.
                rl_reward.setOnClickListener(new ClickDispatcher(this, chapterBean, item, 2));
                BalanceAdequateView balanceAdequateView = helper.getView(R.id.balanceAdequateView);
                NovelBean novelBean = novel;
                // peekChapter can return null; in that case language is not assigned and keeps
                // whatever the recycled view last held.
                TxtChapter txtChapter = ChapterLayoutManager.getInstance().peekChapter(pageItems.get(position).sortKey);
                PageLine pageLine = pageItems.get(position);
                // All fields are set before loadReadConfig so it works with this page's chapter,
                // novel and line.
                bookView.bean = chapterBean;
                bookView.novel = novelBean;
                bookView.chapter = txtChapter;
                bookView.textPage = pageLine;
                if (txtChapter != null) {
                    bookView.language = txtChapter.title;
                }
                // Every page bound here is marked unlocked, whatever its VIP state.
                bookView.locked = false;
                // The line width comes from the shared ReaderPaint so this view wraps text like
                // the rest of the reader.
                bookView.lineWidth = ReaderPaint.getInstance().textWidth;
                bookView.loadReadConfig();
                // The callback is attached after loadReadConfig, so it is not in place while that
                // configuration is loading.
                bookView.setCallBack(new VerticalPageActions(this));
                if (chapterBean != null) {
                    // Only VIP chapters (getVip() == 1) can show the balance view; every other
                    // path hides it so a recycled row does not keep it visible.
                    if (chapterBean.getVip() == 1 && balanceAdequateView != null) {
                        String fullContent = chapterBean.getFullContent();
                        chapterBean.getBalanceGold();
                        chapterBean.getGold();
                        // A null fullContent or the exact string "true" hides the balance view;
                        // any other value shows it.
                        if (fullContent == null || fullContent.equals("true")) {
                            balanceAdequateView.setVisibility(View.GONE);
                        } else {
                            // Only a ReadActivity context sets payMode: 2 when the
                            // novel_chapter_point_miss ad code is enabled and a reward ad is
                            // ready, otherwise 3. Other contexts leave payMode and chapterIndex as
                            // they were.
                            if (context instanceof ReadActivity) {
                                ReadActivity context = (ReadActivity) this.context;
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()) {
                                    balanceAdequateView.hideAutoPayLayout();
                                    int chapterIndex = pageItems.get(position).sortKey;
                                    balanceAdequateView.payMode = 2;
                                    balanceAdequateView.chapterIndex = chapterIndex;
                                } else {
                                    balanceAdequateView.hideAutoPayLayout();
                                    int chapterIndex = pageItems.get(position).sortKey;
                                    balanceAdequateView.payMode = 3;
                                    balanceAdequateView.chapterIndex = chapterIndex;
                                }
                            }
                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(chapterBean);
                            // MATCH_PARENT (-1 in both LayoutParams classes) overrides the
                            // item.count heights set above, so the balance view fills the page.
                            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
                            layoutParams1.height = RecyclerView.LayoutParams.MATCH_PARENT;
                            bookView.setLayoutParams(layoutParams);
                            rl_content_container.setLayoutParams(layoutParams1);
                        }
                    } else if (balanceAdequateView != null) {
                        // Non-VIP chapters hide the view when it exists in the layout.
                        balanceAdequateView.setVisibility(View.GONE);
                    }
                } else {
                    // An unloaded chapter also hides the view.
                    if (balanceAdequateView != null) {
                        balanceAdequateView.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // Loading rows only take the paper background and hint text colour.
                RelativeLayout rl_loading = helper.getView(R.id.rl_loading);
                TextView tv_loading = helper.getView(R.id.tv_loading);
                rl_loading.setBackgroundColor(ReadThemeStyles.getPaperColor());
                tv_loading.setTextColor(ReadThemeStyles.getHintColor());
                break;
            case 2:
                RelativeLayout rl_ad = helper.getView(R.id.rl_ad);
                // Made visible on every bind so a row hidden during an earlier binding shows
                // again.
                rl_ad.setVisibility(View.VISIBLE);
                rl_ad.setBackgroundColor(ReadThemeStyles.getPaperColor());
                NativeAdView adContainer = helper.getView(R.id.adContainer);
                TextView tv_tips = helper.getView(R.id.tv_tips);
                // The tip text is the vip_card_free string with ">" appended.
                tv_tips.setText(context.getString(R.string.vip_card_free) + ">");
                // Day style uses color7 for the tip text, and night style uses color5.
                if (ReadThemeStyles.isDayStyle()) {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color7, tv_tips);
                } else {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color5, tv_tips);
                }
                // The native ad from item.payload is set only while ReadActivity.adEnabled is
                // true; otherwise the container keeps what it last held.
                if (ReadActivity.adEnabled) {
                    adContainer.setmNativeAd(item.payload);
                }
                // The tip opens the purchase flow through BuyPointClickListener with this adapter
                // and row.
                tv_tips.setOnClickListener(new BuyPointClickListener(this, item));
                break;
            case 3:
                AnswerView answerView = helper.getView(R.id.answerView);
                LinearLayout rl_answer = helper.getView(R.id.rl);
                rl_answer.setBackgroundColor(ReadThemeStyles.getPaperColor());
                // The early return comes after the background is set, so a layout without
                // answerView still takes the theme colour.
                if (answerView == null) return;
                ChapterBean bean = ChapterLayoutManager.getInstance().getChapterBean(pageItems.get(position).sortKey);
                if (bean != null && novel != null) {
                    // Novel and chapter ids are passed as Strings built by concatenation with an
                    // empty string.
                    answerView.update("" + novel.getNovelId(), "" + bean.getNovelChapterId(), bean.questionId, item.tag, item.answerItems, bean.rewardGold);
                }
                break;
            case 4:
                CommentView commentView = helper.getView(R.id.commentView);
                LinearLayout ll_comment= helper.getView(R.id.rl);
                ll_comment.setBackgroundColor(ReadThemeStyles.getPaperColor());
                // Same pattern as the answer row: the background is set first, then the update is
                // skipped when the view is absent.
                if (commentView == null) return;
                ChapterBean chapterBeanFinish = ChapterLayoutManager.getInstance().getChapterBean(pageItems.get(position).sortKey);
                if (chapterBeanFinish != null && novel != null) {
                    // The comment view receives the row's label, gold count, lock flag and choices
                    // along with both ids.
                    commentView.setData("" + novel.getNovelId(), "" + chapterBeanFinish.getNovelChapterId(), item.label, item.goldCount, item.lockFlag, item.choices);
                }
                break;
            case 6:
                AdVideoView adVideoView = helper.getView(R.id.adVideoView);
                LinearLayout ll_adVideo = helper.getView(R.id.rl);
                ll_adVideo.setBackgroundColor(ReadThemeStyles.getPaperColor());
                // The video row's text is the title of the PageLine at this position.
                adVideoView.setData(pageItems.get(position).title);
                break;
            case 5:
                // The book-end layout is themed piece by piece: background, end icon,
                // accent-coloured "more" link with its trailing icon, divider lines and text
                // colours.
                View rl = helper.getView(R.id.rl);
                ExposureLayout exposureLayout = helper.getView(R.id.exposureLayout);
                BookOverRecommend recommend = rl.findViewById(R.id.bookOverRecommend);
                TextView tv_more = rl.findViewById(R.id.tv_more_book);
                TextView tv_over = rl.findViewById(R.id.tv_over);
                TextView tv_recommend_for_u = rl.findViewById(R.id.tv_recommend_for_u);
                ImageView iv_end = rl.findViewById(R.id.iv_end);
                View v_left_line = rl.findViewById(R.id.v_left_line);
                View v_right_line = rl.findViewById(R.id.v_right_line);
                LinearLayout rl_book_over = rl.findViewById(R.id.rl);
                rl.setBackgroundColor(ReadThemeStyles.getPaperColor());
                rl_book_over.setBackgroundColor(ReadThemeStyles.getPaperColor());
                iv_end.setImageResource(ReadThemeStyles.getEndIcon());
                tv_more.setTextColor(ReadThemeStyles.getAccentColor());
                // The drawable goes in the end (right) slot of the "more" link, after its text.
                tv_more.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(ReadThemeStyles.getEndIconAlt()), null);
                v_left_line.setBackgroundColor(ReadThemeStyles.getTextColor());
                v_right_line.setBackgroundColor(ReadThemeStyles.getTextColor());
                // Night style greys both headings; day style uses a dark text colour.
                if (!ReadThemeStyles.isDayStyle()) {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color_ACACAC, tv_over);
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color_ACACAC, tv_recommend_for_u);
                } else {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color333333, tv_over);
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color333333, tv_recommend_for_u);
                }
                // The recommendation list is re-themed and redrawn before the new recommendations
                // for this novel are requested.
                recommend.applyTheme();
                recommend.adapter.notifyDataSetChanged();
                recommend.loadRecommendations("" + novel.getNovelId());
                // RecommendHiderAlt receives both the heading and the list, so it can act on the
                // heading when the recommendation list reports back.
                recommend.setBookOverRecommendListener(new RecommendHiderAlt(tv_recommend_for_u, recommend));
                // ClickDispatcher2 takes 8 as its action code for the "more books" link.
                tv_more.setOnClickListener(new ClickDispatcher2(this, 8));
                break;
            case 7:
                RelativeLayout rl_admrec = helper.getView(R.id.rl_ad);
                // As with type 2, visibility and background are reset on each bind.
                rl_admrec.setVisibility(View.VISIBLE);
                rl_admrec.setBackgroundColor(ReadThemeStyles.getPaperColor());
                LinearLayout adContainer2 = helper.getView(R.id.adContainer);
                TextView tv_tips2 = helper.getView(R.id.tv_tips);
                tv_tips2.setText(context.getString(R.string.vip_card_free) + ">");
                if (ReadThemeStyles.isDayStyle()) {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color7, tv_tips2);
                } else {
                    com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(context, R.color.color5, tv_tips2);
                }
                if (ReadActivity.adEnabled) {
                    // The mrec view comes from a shared utility and may still be attached to
                    // another row.
                    RelativeLayout mrecAdView = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec");
                    if (mrecAdView != null) {
                        // A View can have only one parent, and addView throws if the child is
                        // already attached, so it is detached from any old parent first.
                        if (mrecAdView.getParent() != null) {
                            ViewGroup parent = (ViewGroup) mrecAdView.getParent();
                            parent.removeView(mrecAdView);
                        }
                        adContainer2.addView(mrecAdView);
                    }
                }
                // This ad variant uses BuyPointButtonListener instead of BuyPointClickListener for
                // the same tip text.
                tv_tips2.setOnClickListener(new BuyPointButtonListener(this, item));
                break;
        }
    }
}
