/*
 * Handles the server reply to a share-URL request and carries out the share through the platform
 * chosen earlier. The constructor stores the platform name and a share-menu response; onResult
 * dismisses the loading dialog, saves the reply in ArticleShare's static state and reads its share
 * status. Status "1" opens an in-app web page, and status "2" switches on the platform name to a
 * SocialShareHelper call, a system share intent or the clipboard. When a status "2" branch ends
 * without returning early, message 1 goes to ArticleShare's handler. ArticleShare.activity must be
 * set before the reply arrives.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.play.integrity.internal.ToastHelper;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.GetArticleShareUrlResponse;
import com.jalvilia.net.response.GetShareInfoItemBean;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.safedk.android.utils.Logger;
import com.belsavan.ad.views.LoadingDailog;
import app.crypto.DesCipher;
import app.netcall.ResultCallback;
import app.share.SocialShareHelper;

import java.util.Objects;

public final class ShareResultHandler implements ResultCallback {
   /**
    * Platform name used as the inner switch key; it must be non-null under status "2" or
    * requireNonNull throws.
    */
   public final String prefix;
   /**
    * Share-menu response whose state and first item feed the SocialShareHelper calls; most
    * branches return early when it is null.
    */
   public final GetShareInfoResponse inCasterRef;

   @Override
   public void onResult(Object result) {
      // The locals swap the field names: local inCasterRef holds the platform string and
      // shareMenuResponse holds the inCasterRef field.
      final String inCasterRef = this.prefix;
      final GetShareInfoResponse shareMenuResponse = this.inCasterRef;
      GetArticleShareUrlResponse shareInfoResponse = (GetArticleShareUrlResponse) result;
      // Dismissed before any check, so the dialog hides on failure and on every status.
      LoadingDailog.dismiss();
      if (shareInfoResponse == null) {
         // A null result counts as a failed request, and ArticleShare.shareUrlResponse keeps its
         // previous value.
         ToastHelper.showShort(ArticleShare.activity, R.string.net_request_failure);
      } else {
         // Stored before the status is checked, so it is kept even when nothing is shared.
         ArticleShare.shareUrlResponse = shareInfoResponse;
         if (shareInfoResponse.getShareStatus() == null) {
            return;
         }
         // Null and empty status both end silently here, after the reply was already stored.
         if (TextUtils.isEmpty(shareInfoResponse.getShareStatus())) {
            return;
         }
         String selector = shareInfoResponse.getShareStatus();
         Objects.requireNonNull(selector);
         // Only "1" and "2" are handled; any other status does nothing further.
         switch(selector) {
         case "1":
            // Without an activity, status "1" breaks with nothing started.
            if (ArticleShare.activity != null) {
               if (shareInfoResponse.getAppH5ApplyForSharing() == null) {
                  return;
               }
               H5Activity.startWithUrl(ArticleShare.activity, shareInfoResponse.getAppH5ApplyForSharing());
            }
            break;
         case "2":
            selector = inCasterRef;
            Objects.requireNonNull(selector);
            // Names match exactly and case-sensitively; any unlisted name falls to default.
            switch(selector) {
            case "Line":
            case "Telegram":
            case "Zalo":
               // These three channels pass empty remark and url to handleAction and ignore the
               // menu items.
               if (shareMenuResponse == null) {
                  return;
               }

               (new SocialShareHelper(ArticleShare.activity)).handleAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), "", "", inCasterRef);
               break;
            case "Wechat":
            case "WechatMoments":
            {
               // Returns instead of breaking, so no share report is sent for these channels.
               ToastHelper.showLong(ArticleShare.activity, "This sharing method is not supported at this time");
               return;
            }
            case "System": {
               if (shareMenuResponse == null) {
                  return;
               }
               String shareTitle = shareInfoResponse.getTitle();
               String shareText = shareInfoResponse.getSummary();
               String shareImage = shareInfoResponse.getImage();
               String url = shareInfoResponse.getShareurl();
               String smallImageStrForBg = shareInfoResponse.getType();
               String shareState = shareMenuResponse.getState();
               // The plain ACTION_SEND intent carries only the title as subject and the share URL
               // as text.
               Intent intent = new Intent(Intent.ACTION_SEND);
               intent.setType("text/plain");
               intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
               intent.putExtra(Intent.EXTRA_TEXT, url);
               // Routed through the logging wrapper, which skips a null intent.
               startActivityLogged(ArticleShare.activity, intent);

               break;
            }
            case "Messenger": {
               if (shareMenuResponse == null) {
                  return;
               }

               // With at least one item only the first is used; with none, the channel falls back
               // to handleAction with empty remark and url.
               if (shareMenuResponse.getItme() != null && shareMenuResponse.getItme().size() > 0) {
                  GetShareInfoItemBean itemRequestBean = shareMenuResponse.getItme().get(0);
                  // This string resource is the DES key for the item's encoded field.
                  String key = ArticleShare.activity.getResources().getString(R.string.hello_world);
                  try {
                     // The field is Base64-decoded, made into a string and decrypted; any failure
                     // is caught, the share is skipped, and the break still sends the report.
                     String content = DesCipher.decrypt(new String(Base64.decode(itemRequestBean.getTesat(), Base64.DEFAULT)), key);
                     // Drops the first three and last five characters, so content of 10 characters
                     // keeps only indexes 3 and 4; fewer than 8 characters throws into the catch.
                     String componentPackage = content.substring(3, content.length() - 5);
                     // performAction runs only after decryption succeeded, passing the first
                     // item's remark and url.
                     String toPkg = itemRequestBean.getSapp();
                     (new SocialShareHelper(ArticleShare.activity)).performAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), itemRequestBean.getRemark(), itemRequestBean.getUrl(), inCasterRef);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  (new SocialShareHelper(ArticleShare.activity)).handleAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), "", "", inCasterRef);
               }
               break;
            }case "Facebook": {
               if (shareMenuResponse == null) {
                  return;
               }

               // Same item handling as Messenger: decrypt the first item's field, then call
               // performAction, or fall back to handleAction when there are no items.
               if (shareMenuResponse.getItme() != null && shareMenuResponse.getItme().size() > 0) {
                  GetShareInfoItemBean itemRequestBean = shareMenuResponse.getItme().get(0);
                  String key = ArticleShare.activity.getResources().getString(R.string.hello_world);
                  try {
                     String content = DesCipher.decrypt(new String(Base64.decode(itemRequestBean.getTesat(), Base64.DEFAULT)), key);
                     String componentPackage = content.substring(3, content.length() - 5);
                     String toPkg = itemRequestBean.getSapp();
                     (new SocialShareHelper(ArticleShare.activity)).performAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), itemRequestBean.getRemark(), itemRequestBean.getUrl(), inCasterRef);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  (new SocialShareHelper(ArticleShare.activity)).handleAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), "", "", inCasterRef);
               }
               break;
            }case "Whatsapp":
               if (shareMenuResponse == null) {
                  return;
               } else {
                  // Whatsapp passes the first item's remark and url straight to handleAction with
                  // no decryption step.
                  if (shareMenuResponse.getItme() != null && shareMenuResponse.getItme().size() > 0) {
                     GetShareInfoItemBean itemRequestBean = shareMenuResponse.getItme().get(0);
                     (new SocialShareHelper(ArticleShare.activity)).handleAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), itemRequestBean.getRemark(), itemRequestBean.getUrl(), inCasterRef);
                  } else {
                     (new SocialShareHelper(ArticleShare.activity)).handleAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), "", "", inCasterRef);
                  }
               }
               break;
            case "Copy":
               // Copy does not need the share-menu response; it places the share URL on the
               // clipboard with a null label, and the report is still sent.
               ClipboardManager cmb = (ClipboardManager) ArticleShare.activity.getSystemService(Context.CLIPBOARD_SERVICE);
               cmb.setPrimaryClip(ClipData.newPlainText(null, shareInfoResponse.getShareurl()));
               ToastHelper.showShort(ArticleShare.activity, R.string.copy_success);
               break;
            case "Twitter": {
               if (shareMenuResponse == null) {
                  return;
               }

               // Same decrypt-then-performAction path as Messenger and Facebook, with the same
               // fallback when there are no items.
               if (shareMenuResponse.getItme() != null && shareMenuResponse.getItme().size() > 0) {
                  GetShareInfoItemBean itemRequestBean = shareMenuResponse.getItme().get(0);
                  String key = ArticleShare.activity.getResources().getString(R.string.hello_world);
                  try {
                     String content = DesCipher.decrypt(new String(Base64.decode(itemRequestBean.getTesat(), Base64.DEFAULT)), key);
                     String componentPackage = content.substring(3, content.length() - 5);
                     String toPkg = itemRequestBean.getSapp();
                     (new SocialShareHelper(ArticleShare.activity)).performAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), itemRequestBean.getRemark(), itemRequestBean.getUrl(), inCasterRef);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  (new SocialShareHelper(ArticleShare.activity)).handleAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(), shareInfoResponse.getShareurl(), shareMenuResponse.getState(), "", "", inCasterRef);
               }
               break;
            }default: {
               // Unknown platforms still need a share-menu response, then share through the same
               // plain text intent as System.
               if (shareMenuResponse == null) {
                  return;
               }
               // 其他平台使用系统 API 分享
               String shareTitle = shareInfoResponse.getTitle();
               String shareText = shareInfoResponse.getSummary();
               String shareImage = shareInfoResponse.getImage();
               String url = shareInfoResponse.getShareurl();
               String smallImageStrForBg = shareInfoResponse.getType();
               String shareState = shareMenuResponse.getState();
               Intent intent = new Intent(Intent.ACTION_SEND);
               intent.setType("text/plain");
               intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
               intent.putExtra(Intent.EXTRA_TEXT, url);
               startActivityLogged(ArticleShare.activity, intent);
            }
            }
            // The chosen channel has started the share: report it to the server.
            ArticleShare.mHanlder.sendEmptyMessage(1);
         }

      }
   }

   /**
    * The middle argument is not stored; only the platform and the response are kept.
    */
   public ShareResultHandler(String platform, String unused, GetShareInfoResponse response) {
      this.prefix = platform;
      this.inCasterRef = response;
   }

   public static void startActivityLogged(Activity activity, Intent intent) {
      // The fixed line is logged first, so it appears even when the intent is null and nothing
      // starts.
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      // With no app able to take the intent, startActivity throws ActivityNotFoundException, which
      // is not caught here.
      activity.startActivity(intent);
   }
}
