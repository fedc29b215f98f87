/*
 * Turns a layout resource id and an inflated root view into the binding object for one of this
 * module's 64 layouts, and answers the reverse lookups a DataBinderMapper must provide. A layout
 * id first goes through layoutIds to a local number from 1 to 64. getDataBinder switches on that
 * number, checks that the root view's tag is the single string accepted for that layout, and
 * builds that layout's binding class; for an id that is not in the table it returns null and
 * leaves the layout to other mappers. collectDependencies lists the library mappers that cover
 * layouts outside this module, getLayoutId uses InnerLayoutIdLookup to turn a tag string back into
 * a resource id, and convertBrIdToString uses InnerBrLookup to name a binding-variable id. All the
 * tables are filled in static initializers and only read afterwards, so the tag strings, local
 * numbers and switch cases have to be kept in step by hand.
 */
package com.jalvilia.storyon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookDetailBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.ActivityChapterBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCommentBindingImpl;
import com.jalvilia.storyon.databinding.ActivityDownloadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityEmptyBindingImpl;
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityH5BindingImpl;
import com.jalvilia.storyon.databinding.ActivityHomeBindingImpl;
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBindingImpl;
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadHistoryBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySplashBindingImpl;
import com.jalvilia.storyon.databinding.ActivityTaskBindingImpl;
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityEvlaTorTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDraraTorBindingImpl;
import com.jalvilia.storyon.databinding.FragmentJalraFenBindingImpl;
import com.jalvilia.storyon.databinding.FragmentCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverTelneFenBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverHotBookBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverHotCommentBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBindingImpl;
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentMeBindingImpl;
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRankBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTabFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTypeNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentViewHistoryBindingImpl;
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBindingImpl;
import com.jalvilia.storyon.databinding.HomeMyColumnLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordNoOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotBookListLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemMyNovelCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemSearchBookByKeywordBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBindingImpl;
import com.jalvilia.storyon.databinding.ViewItemAuthorRecommendBindingImpl;
import com.jalvilia.storyon.databinding.ViewReceiveCardBindingImpl;
import com.jalvilia.storyon.databinding.ViewSendCardNumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers only for the layouts and variable ids in its own tables and returns null or
 * 0 for anything else, so an unknown id is never an error by itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a small local number that the switch in getDataBinder uses. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0 free to
   * mean that the layout does not belong to this module. The initial capacity of 64 equals the
   * number of entries put below, and the array is written only in the static block that follows.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(64);

  static {
    // The entries follow the alphabetical order of the layout names, the same order as the switch
    // cases and the InnerLayoutIdLookup keys. A new layout needs a fresh number here, a case with
    // that number in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_author_layout, 1);
    layoutIds.put(R.layout.activity_book_detail, 2);
    layoutIds.put(R.layout.activity_book_type_layout, 3);
    layoutIds.put(R.layout.activity_card_record, 4);
    layoutIds.put(R.layout.activity_chapter, 5);
    layoutIds.put(R.layout.activity_comment, 6);
    layoutIds.put(R.layout.activity_download, 7);
    layoutIds.put(R.layout.activity_empty, 8);
    layoutIds.put(R.layout.activity_error_rewarded_layout, 9);
    layoutIds.put(R.layout.activity_h5, 10);
    layoutIds.put(R.layout.activity_home, 11);
    layoutIds.put(R.layout.activity_language_select, 12);
    layoutIds.put(R.layout.activity_message_notice_layout, 13);
    layoutIds.put(R.layout.activity_novel_comment_list, 14);
    layoutIds.put(R.layout.activity_offer_layout, 15);
    layoutIds.put(R.layout.activity_read, 16);
    layoutIds.put(R.layout.activity_read_history, 17);
    layoutIds.put(R.layout.activity_search_data_binding, 18);
    layoutIds.put(R.layout.activity_setting_layout, 19);
    layoutIds.put(R.layout.activity_splash, 20);
    layoutIds.put(R.layout.activity_task, 21);
    layoutIds.put(R.layout.activity_user_info_layout, 22);
    // From this entry on, some numbers pair a layout with a binding class whose name has a
    // different stem (23 builds ActivityEvlaTorTaskLayoutBindingImpl). To find a layout's binding
    // class, follow its number into the switch rather than going by its name.
    layoutIds.put(R.layout.activity_word_collect_task_layout, 23);
    layoutIds.put(R.layout.facebook_login_activity_layout, 24);
    layoutIds.put(R.layout.fragment_author_follow, 25);
    // Numbers 26, 27 and 29 also lead to binding classes whose names differ from their layout
    // names. The matching cases below show the exact pairing.
    layoutIds.put(R.layout.fragment_book_city, 26);
    layoutIds.put(R.layout.fragment_book_rack, 27);
    layoutIds.put(R.layout.fragment_card_record, 28);
    layoutIds.put(R.layout.fragment_discover_hot_author, 29);
    layoutIds.put(R.layout.fragment_discover_hot_book, 30);
    layoutIds.put(R.layout.fragment_discover_hot_comment, 31);
    layoutIds.put(R.layout.fragment_discover_layout, 32);
    layoutIds.put(R.layout.fragment_email_find_layout, 33);
    layoutIds.put(R.layout.fragment_email_login_layout, 34);
    layoutIds.put(R.layout.fragment_email_regist_layout, 35);
    // Long layout names are stored as they are. Each resource id must appear only once, because a
    // second put with the same key replaces the number stored earlier and silently moves that
    // layout to another case.
    layoutIds.put(R.layout.fragment_email_regist_or_resetpwd_success_layout, 36);
    layoutIds.put(R.layout.fragment_email_reset_password_layout, 37);
    layoutIds.put(R.layout.fragment_error_rewarded_vote_layout, 38);
    layoutIds.put(R.layout.fragment_facebook_google_login, 39);
    layoutIds.put(R.layout.fragment_invite_task_layout, 40);
    layoutIds.put(R.layout.fragment_me, 41);
    layoutIds.put(R.layout.fragment_paragraph_recommend, 42);
    layoutIds.put(R.layout.fragment_rank, 43);
    layoutIds.put(R.layout.fragment_recommend_novel, 44);
    layoutIds.put(R.layout.fragment_tab_follow, 45);
    layoutIds.put(R.layout.fragment_taskcenter_layout, 46);
    layoutIds.put(R.layout.fragment_type_novel, 47);
    layoutIds.put(R.layout.fragment_view_history, 48);
    layoutIds.put(R.layout.frg_my_comment_layout, 49);
    layoutIds.put(R.layout.frg_web_page_layout, 50);
    layoutIds.put(R.layout.home_my_column_layout, 51);
    layoutIds.put(R.layout.item_collect_card_record_layout, 52);
    layoutIds.put(R.layout.item_collect_card_record_no_open, 53);
    layoutIds.put(R.layout.item_collect_card_record_open, 54);
    layoutIds.put(R.layout.item_hot_book_list_layout, 55);
    layoutIds.put(R.layout.item_hot_comment_layout, 56);
    layoutIds.put(R.layout.item_my_novel_comment_layout, 57);
    layoutIds.put(R.layout.item_search_book_by_keyword, 58);
    layoutIds.put(R.layout.item_taskcenter_read_earn_point_layout, 59);
    layoutIds.put(R.layout.item_taskcenter_shiwan_task_earn_point_layout, 60);
    layoutIds.put(R.layout.layout_only_recycle, 61);
    layoutIds.put(R.layout.view_item_author_recommend, 62);
    layoutIds.put(R.layout.view_receive_card, 63);
    // 64 is the highest local number here and the highest case in getDataBinder. A number placed
    // in this table without a matching case would leave the switch without a match and make
    // getDataBinder return null for that layout.
    layoutIds.put(R.layout.view_send_card_num, 64);
  }

  /**
   * Returns the mappers of the library modules linked into the app; each one answers only for its
   * own library's layouts. The data-binding runtime combines them with this mapper, so a layout id
   * that returns null here can still be resolved by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of adds below. A new list with new mapper instances is
    // built on each call, so a caller that keeps or changes the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // This is the mapper for the base adapters of the androidx data-binding library. The other six
    // entries each come from the library package named in the call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
    result.add(new com.example.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. Example: layoutId =
   * R.layout.activity_read gives local number 16; case 16 accepts only the tag
   * "layout/activity_read_0" and returns a new ActivityReadBindingImpl(component, view). The same
   * view tagged "layout/activity_read_1" throws IllegalArgumentException instead. The component is
   * not inspected here; it is only passed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id from another module, or an
    // id that is not a layout id, yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This check comes before the tag is read, so a view from a layout this mapper does not own
    // never throws here and goes straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. For a layout handled here, the root tag is expected to
      // be the "layout/<name>_0" string that the matching case compares against.
      final Object tag = view.getTag();
      // Once the layout is known to be one of this module's, a root view without a tag cannot be
      // matched to its case. That is reported with a RuntimeException rather than null, so the
      // caller sees the problem instead of just a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests one literal, then either constructs that layout's binding or throws. Every
      // case ends in return or throw, so control never falls through into the next case.
      switch(localizedLayoutId) {
        // Case numbers are the values stored in layoutIds. Case 1 handles activity_author_layout
        // because that layout was given 1 in the static block.
        case  1: {
          // The literal is the receiver of equals. A tag that is not a String, or that differs in
          // any character (including the trailing _0), fails the test and reaches the throw below
          // instead of causing a NullPointerException or ClassCastException.
          if ("layout/activity_author_layout_0".equals(tag)) {
            // Each call creates a new binding object from the component and the root view; nothing
            // is cached between calls.
            return new ActivityAuthorLayoutBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view inflated from a different or
          // stale layout can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_author_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_book_type_layout_0".equals(tag)) {
            return new ActivityBookTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_type_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_card_record_0".equals(tag)) {
            return new ActivityCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_record is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_chapter_0".equals(tag)) {
            return new ActivityChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_error_rewarded_layout_0".equals(tag)) {
            return new ActivityErrorRewardedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_rewarded_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_language_select_0".equals(tag)) {
            return new ActivityLanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_message_notice_layout_0".equals(tag)) {
            return new ActivityMessageNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notice_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_novel_comment_list_0".equals(tag)) {
            return new ActivityNovelCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_comment_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_offer_layout_0".equals(tag)) {
            return new ActivityOfferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_read_history_0".equals(tag)) {
            return new ActivityReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_search_data_binding_0".equals(tag)) {
            return new ActivitySearchDataBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_data_binding is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_user_info_layout_0".equals(tag)) {
            return new ActivityUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_word_collect_task_layout_0".equals(tag)) {
            // The tag tested above uses the layout name activity_word_collect_task_layout, while
            // the class built is ActivityEvlaTorTaskLayoutBindingImpl. Only this case links the
            // two names, so renaming either one means updating both the literal and this
            // constructor call.
            return new ActivityEvlaTorTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_collect_task_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/facebook_login_activity_layout_0".equals(tag)) {
            return new FacebookLoginActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facebook_login_activity_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_author_follow_0".equals(tag)) {
            return new FragmentAuthorFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_follow is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_book_city_0".equals(tag)) {
            // Case 26 accepts the fragment_book_city tag but builds FragmentDraraTorBindingImpl,
            // and case 27 pairs fragment_book_rack with FragmentJalraFenBindingImpl. The tag
            // literal, not the class name, decides which layout a case serves.
            return new FragmentDraraTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_book_rack_0".equals(tag)) {
            return new FragmentJalraFenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_rack is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_card_record_0".equals(tag)) {
            return new FragmentCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_record is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_discover_hot_author_0".equals(tag)) {
            // Case 29 follows the same pattern: the fragment_discover_hot_author tag leads to
            // FragmentDiscoverTelneFenBindingImpl, and the local number 29 is the only link
            // between them.
            return new FragmentDiscoverTelneFenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_hot_author is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_discover_hot_book_0".equals(tag)) {
            return new FragmentDiscoverHotBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_hot_book is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_discover_hot_comment_0".equals(tag)) {
            return new FragmentDiscoverHotCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_hot_comment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_discover_layout_0".equals(tag)) {
            return new FragmentDiscoverLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_layout is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_email_find_layout_0".equals(tag)) {
            return new FragmentEmailFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_find_layout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_email_login_layout_0".equals(tag)) {
            return new FragmentEmailLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login_layout is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_email_regist_layout_0".equals(tag)) {
            return new FragmentEmailRegistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_regist_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_email_regist_or_resetpwd_success_layout_0".equals(tag)) {
            return new FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_regist_or_resetpwd_success_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_email_reset_password_layout_0".equals(tag)) {
            return new FragmentEmailResetPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_reset_password_layout is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_error_rewarded_vote_layout_0".equals(tag)) {
            return new FragmentErrorRewardedVoteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_rewarded_vote_layout is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_facebook_google_login_0".equals(tag)) {
            return new FragmentFacebookGoogleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_google_login is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_invite_task_layout_0".equals(tag)) {
            return new FragmentInviteTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_task_layout is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_paragraph_recommend_0".equals(tag)) {
            return new FragmentParagraphRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paragraph_recommend is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_recommend_novel_0".equals(tag)) {
            return new FragmentRecommendNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_novel is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_tab_follow_0".equals(tag)) {
            return new FragmentTabFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_follow is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_taskcenter_layout_0".equals(tag)) {
            return new FragmentTaskcenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taskcenter_layout is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_type_novel_0".equals(tag)) {
            return new FragmentTypeNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_novel is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_view_history_0".equals(tag)) {
            return new FragmentViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_history is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/frg_my_comment_layout_0".equals(tag)) {
            return new FrgMyCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_my_comment_layout is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/frg_web_page_layout_0".equals(tag)) {
            return new FrgWebPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_web_page_layout is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/home_my_column_layout_0".equals(tag)) {
            return new HomeMyColumnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_column_layout is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_collect_card_record_layout_0".equals(tag)) {
            return new ItemCollectCardRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_card_record_layout is invalid. Received: " + tag);
        }
        case  53: {
          // Cases 52, 53 and 54 share the stem item_collect_card_record_. Because equals compares
          // the whole string, each case still accepts exactly one of the three tags, and a tag
          // meant for a neighbouring case falls through to this case's throw.
          if ("layout/item_collect_card_record_no_open_0".equals(tag)) {
            return new ItemCollectCardRecordNoOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_card_record_no_open is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_collect_card_record_open_0".equals(tag)) {
            return new ItemCollectCardRecordOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_card_record_open is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_hot_book_list_layout_0".equals(tag)) {
            return new ItemHotBookListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_book_list_layout is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_hot_comment_layout_0".equals(tag)) {
            return new ItemHotCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_comment_layout is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_my_novel_comment_layout_0".equals(tag)) {
            return new ItemMyNovelCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_novel_comment_layout is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_search_book_by_keyword_0".equals(tag)) {
            return new ItemSearchBookByKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_book_by_keyword is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_taskcenter_read_earn_point_layout_0".equals(tag)) {
            return new ItemTaskcenterReadEarnPointLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_read_earn_point_layout is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_taskcenter_shiwan_task_earn_point_layout_0".equals(tag)) {
            return new ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_shiwan_task_earn_point_layout is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/layout_only_recycle_0".equals(tag)) {
            return new LayoutOnlyRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_only_recycle is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/view_item_author_recommend_0".equals(tag)) {
            return new ViewItemAuthorRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_author_recommend is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/view_receive_card_0".equals(tag)) {
            return new ViewReceiveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_receive_card is invalid. Received: " + tag);
        }
        case  64: {
          // A root tagged "layout/view_send_card_num_0" reaches this case only when layoutId is
          // R.layout.view_send_card_num. A view with the right tag but a different layoutId is
          // handled by that other id's case, and that case throws on the mismatch.
          if ("layout/view_send_card_num_0".equals(tag)) {
            return new ViewSendCardNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_send_card_num is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when layoutIds gives no local number for layoutId, or gives a
    // number with no case. Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Looks up the layout resource id for a root-view tag, using InnerLayoutIdLookup. Example:
   * "layout/fragment_me_0" gives R.layout.fragment_me, while "layout/fragment_me_1", any other
   * unknown string, or null gives 0, the same "unknown" value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before sKeys is touched, so InnerLayoutIdLookup is not loaded
    // for that call.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before unboxing. Unboxing the result for an unknown
    // tag directly would throw NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts that the runtime inflates with several root views, passed as an array. For
   * every input this method returns null; a layout of this module whose first root view has no tag
   * makes it throw first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read; otherwise that read would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method, where 0 means the id is not one
    // of this module's layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other entries in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first root throws here, just as in the single-view method,
      // while a tagged first root goes on to the null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names a binding-variable id using InnerBrLookup. Example: 2 gives "keyword" and 0 gives
   * "_all". An id of 5, or a negative id, gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding-variable ids 0 to 4 with their names, and the capacity of 5 equals the
   * number of entries. Id 0 is "_all"; ids 1 to 4 follow the alphabetical order of their names.
   * The table is filled when the class is first used, which is the first call to
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      // An id is simply a position in this table. A variable added among the others in
      // alphabetical order would shift the ids after it, so the numbers must agree with the ids
      // that the binding classes use.
      sKeys.put(1, "bean");
      sKeys.put(2, "keyword");
      sKeys.put(3, "m");
      sKeys.put(4, "novelTag");
    }
  }

  /**
   * Maps root-view tag strings to layout resource ids, the inverse of the tags tested in
   * getDataBinder. Each key is "layout/" followed by the layout name and "_0". Each value is the
   * R.layout id that layoutIds also uses as its key, so a tag found here and its layoutIds entry
   * describe the same layout. The class is loaded lazily, the first time getLayoutId reads sKeys
   * with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 64, with 64 entries below. A key added here must be exactly the same string as the
     * literal in its getDataBinder case, or getLayoutId and getDataBinder will disagree about that
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      sKeys.put("layout/activity_author_layout_0", R.layout.activity_author_layout);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_type_layout_0", R.layout.activity_book_type_layout);
      sKeys.put("layout/activity_card_record_0", R.layout.activity_card_record);
      sKeys.put("layout/activity_chapter_0", R.layout.activity_chapter);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_error_rewarded_layout_0", R.layout.activity_error_rewarded_layout);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_select_0", R.layout.activity_language_select);
      sKeys.put("layout/activity_message_notice_layout_0", R.layout.activity_message_notice_layout);
      sKeys.put("layout/activity_novel_comment_list_0", R.layout.activity_novel_comment_list);
      sKeys.put("layout/activity_offer_layout_0", R.layout.activity_offer_layout);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/activity_search_data_binding_0", R.layout.activity_search_data_binding);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_user_info_layout_0", R.layout.activity_user_info_layout);
      // The key and the value both use activity_word_collect_task_layout, the name tested by case
      // 23, not the name of the binding class that case builds.
      sKeys.put("layout/activity_word_collect_task_layout_0", R.layout.activity_word_collect_task_layout);
      sKeys.put("layout/facebook_login_activity_layout_0", R.layout.facebook_login_activity_layout);
      sKeys.put("layout/fragment_author_follow_0", R.layout.fragment_author_follow);
      // As in the switch, these keys use the layout names fragment_book_city and
      // fragment_book_rack. Lookups here never involve the binding class names.
      sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      sKeys.put("layout/fragment_book_rack_0", R.layout.fragment_book_rack);
      sKeys.put("layout/fragment_card_record_0", R.layout.fragment_card_record);
      sKeys.put("layout/fragment_discover_hot_author_0", R.layout.fragment_discover_hot_author);
      sKeys.put("layout/fragment_discover_hot_book_0", R.layout.fragment_discover_hot_book);
      sKeys.put("layout/fragment_discover_hot_comment_0", R.layout.fragment_discover_hot_comment);
      sKeys.put("layout/fragment_discover_layout_0", R.layout.fragment_discover_layout);
      sKeys.put("layout/fragment_email_find_layout_0", R.layout.fragment_email_find_layout);
      sKeys.put("layout/fragment_email_login_layout_0", R.layout.fragment_email_login_layout);
      sKeys.put("layout/fragment_email_regist_layout_0", R.layout.fragment_email_regist_layout);
      sKeys.put("layout/fragment_email_regist_or_resetpwd_success_layout_0", R.layout.fragment_email_regist_or_resetpwd_success_layout);
      sKeys.put("layout/fragment_email_reset_password_layout_0", R.layout.fragment_email_reset_password_layout);
      sKeys.put("layout/fragment_error_rewarded_vote_layout_0", R.layout.fragment_error_rewarded_vote_layout);
      sKeys.put("layout/fragment_facebook_google_login_0", R.layout.fragment_facebook_google_login);
      sKeys.put("layout/fragment_invite_task_layout_0", R.layout.fragment_invite_task_layout);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_paragraph_recommend_0", R.layout.fragment_paragraph_recommend);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_recommend_novel_0", R.layout.fragment_recommend_novel);
      sKeys.put("layout/fragment_tab_follow_0", R.layout.fragment_tab_follow);
      sKeys.put("layout/fragment_taskcenter_layout_0", R.layout.fragment_taskcenter_layout);
      sKeys.put("layout/fragment_type_novel_0", R.layout.fragment_type_novel);
      sKeys.put("layout/fragment_view_history_0", R.layout.fragment_view_history);
      sKeys.put("layout/frg_my_comment_layout_0", R.layout.frg_my_comment_layout);
      sKeys.put("layout/frg_web_page_layout_0", R.layout.frg_web_page_layout);
      sKeys.put("layout/home_my_column_layout_0", R.layout.home_my_column_layout);
      sKeys.put("layout/item_collect_card_record_layout_0", R.layout.item_collect_card_record_layout);
      sKeys.put("layout/item_collect_card_record_no_open_0", R.layout.item_collect_card_record_no_open);
      sKeys.put("layout/item_collect_card_record_open_0", R.layout.item_collect_card_record_open);
      sKeys.put("layout/item_hot_book_list_layout_0", R.layout.item_hot_book_list_layout);
      sKeys.put("layout/item_hot_comment_layout_0", R.layout.item_hot_comment_layout);
      sKeys.put("layout/item_my_novel_comment_layout_0", R.layout.item_my_novel_comment_layout);
      sKeys.put("layout/item_search_book_by_keyword_0", R.layout.item_search_book_by_keyword);
      sKeys.put("layout/item_taskcenter_read_earn_point_layout_0", R.layout.item_taskcenter_read_earn_point_layout);
      sKeys.put("layout/item_taskcenter_shiwan_task_earn_point_layout_0", R.layout.item_taskcenter_shiwan_task_earn_point_layout);
      sKeys.put("layout/layout_only_recycle_0", R.layout.layout_only_recycle);
      sKeys.put("layout/view_item_author_recommend_0", R.layout.view_item_author_recommend);
      sKeys.put("layout/view_receive_card_0", R.layout.view_receive_card);
      // This is the last of the 64 keys. The entry counts here, in layoutIds and in the switch are
      // all 64 and need to stay equal whenever a layout is added or removed.
      sKeys.put("layout/view_send_card_num_0", R.layout.view_send_card_num);
    }
  }
}
