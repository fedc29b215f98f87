/*
 * Click handler for the OK text on ChangeLanguageActivity: it takes the first language marked
 * checked in the adapter's list and, only when its code differs from the saved language, stores
 * it, moves the Firebase Messaging topic subscription to that code, sets the matching Locale and
 * restarts the app. When the list is empty, nothing is checked, or the checked code equals the
 * saved one, the click does nothing. Only the English, Filipino and Indonesian choices and the
 * fallback log a Firebase Analytics event first.
 */
package com.jalvilia.page.me;

import app.common.LocaleHelper;
import app.common.AppInfo;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvilia.App;
import com.jalvilia.net.response.LanguageBean;
import com.belsavan.ad.utils.SPUtils;

import java.util.List;
import java.util.Locale;

public class ConfirmLanguageClick implements View.OnClickListener {
    public final ChangeLanguageActivity activity;

    public ConfirmLanguageClick(ChangeLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.adapter != null && activity.adapter.languages != null && activity.adapter.languages.size() > 0) {
            //保存
            List<LanguageBean> languages = activity.adapter.languages;
            LanguageBean currentLanguage = null;
            // The loop stops at the first flag equal to 1, so if several are checked, the earliest
            // in display order wins.
            for (int i = 0; i < languages.size(); i++) {
                LanguageBean language = languages.get(i);
                if (language.getChecked() == 1) {
                    currentLanguage = language;
                    break;
                }
            }
            //跳转
            if (currentLanguage != null &&
                    !currentLanguage.getCode().equals(AppInfo.INSTANCE.getSavedLanguage())) {
                // The code is saved before the restart, under the same "language" key that
                // ChangeLanguageActivity reads, so the next launch finds it.
                SPUtils.putString("language", currentLanguage.getCode());
                // Leaves each of these eight fixed topics, including zh_CN, which this screen does
                // not offer, and then joins the topic named by the chosen code.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");//代表西班牙语
                FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");//代表葡萄牙语
                FirebaseMessaging.getInstance().unsubscribeFromTopic("tl_PH");
                FirebaseMessaging.getInstance().subscribeToTopic(currentLanguage.getCode());

                // Each branch sets the app locale from the code and restarts; restartApp ends with
                // System.exit, so nothing after it in a branch runs.
                switch (currentLanguage.getCode()) {
                    case "en_US":
                        FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;

                        Bundle bundle2 = App.buildActionBundle("La_En_Click");

                        firebaseAnalytics.logEvent("La_En_Click", bundle2);

                        LocaleHelper.setLocale(activity, Locale.US);
                        ChangeLanguageActivity.restartApp(activity);
                        break;
                    case "tl_PH":

                        FirebaseAnalytics firebaseAnalytics1 = App.firebaseAnalytics;

                        Bundle bundle3 = App.buildActionBundle("La_Fil_Click");

                        firebaseAnalytics1.logEvent("La_Fil_Click", bundle3);

                        LocaleHelper.setLocale(activity, new Locale("tl", "PH"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;

                    case "th_TH":
                        LocaleHelper.setLocale(activity, new Locale("th", "TH"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;

                    case "id_ID":

                        FirebaseAnalytics firebaseAnalytics2 = App.firebaseAnalytics;

                        Bundle bundle4 = App.buildActionBundle("La_Id_Click");

                        firebaseAnalytics2.logEvent("La_Id_Click", bundle4);

                        // Indonesian is built with the language code "in", the legacy ISO 639 code
                        // that java.util.Locale uses for Indonesian, rather than the "id" in the
                        // stored code.
                        LocaleHelper.setLocale(activity, new Locale("in", "ID"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;

                    case "vi_VN":
                        LocaleHelper.setLocale(activity, new Locale("vi", "VN"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;
                    case "es_ES":
                        LocaleHelper.setLocale(activity, new Locale("es", "ES"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;
                    case "pt_PT":
                        LocaleHelper.setLocale(activity, new Locale("pt", "PT"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;

                    // The Malay, Korean and Japanese codes are handled here although the picker
                    // offers none of them; like Thai, Vietnamese, Spanish and Portuguese, they log
                    // no event.
                    case "ms_MY":
                        LocaleHelper.setLocale(activity, new Locale("ms", "MY"));
                        ChangeLanguageActivity.restartApp(activity);
                        break;

                    case "ko_KR":
                        LocaleHelper.setLocale(activity, Locale.KOREA);
                        ChangeLanguageActivity.restartApp(activity);
                        break;
                    case "ja_JP":
                        LocaleHelper.setLocale(activity, Locale.JAPAN);
                        ChangeLanguageActivity.restartApp(activity);
                        break;
                    // Any other code is treated as English: it logs La_En_Click and sets
                    // Locale.US.
                    default:
                        FirebaseAnalytics firebaseAnalytics3 = App.firebaseAnalytics;

                        Bundle bundle5 = App.buildActionBundle("La_En_Click");

                        firebaseAnalytics3.logEvent("La_En_Click", bundle5);

                        LocaleHelper.setLocale(activity, Locale.US);
                        ChangeLanguageActivity.restartApp(activity);
                }
            }
        }
    }
}
