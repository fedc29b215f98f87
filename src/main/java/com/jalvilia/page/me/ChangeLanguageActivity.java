/*
 * Language picker screen: it lists seven fixed languages, pre-checks the one saved under the
 * "language" preference or, when none is saved, the system language, and shows them in a vertical
 * RecyclerView. Row clicks go to TabClickListener with the adapter and row position, and the OK
 * text in the title bar goes to ConfirmLanguageClick, which reads the check flags from the
 * adapter's list. restartApp relaunches the app from the splash screen and ends the current
 * process.
 */
package com.jalvilia.page.me;

import app.common.LocaleContextWrapper;
import app.common.LocaleHelper;
import app.common.AppInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.page.splash.SplashActivity;
import com.belsavan.ad.utils.SPUtils;
import com.safedk.android.utils.Logger;

import app.jalrafen.task.TabClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChangeLanguageActivity extends Activity {
    public static final int DEFAULT_FLAGS = 0;
    public RecyclerView languageRecycler;
    /**
     * The adapter holds this same list object, so check flags changed through either reference are
     * seen by both.
     */
    public List<LanguageBean> languages = new ArrayList<>();
    public LanguageChooseAdapter adapter;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from LocaleHelper before the activity uses it, so
        // resources loaded here go through that wrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleHelper.getLocale()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_choose_layout);


        languageRecycler = (RecyclerView) findViewById(R.id.language_choose_recycler);

        // All seven start unchecked; the switch below checks exactly one.
        LanguageBean english = new LanguageBean("en_US", "English", 0);
        LanguageBean indonesian = new LanguageBean("id_ID", "Bahasa Indonesia", 0);
        LanguageBean philipino = new LanguageBean("tl_PH", "Filipino", 0);
        LanguageBean thailand = new LanguageBean("th_TH", "ภาษาไทย", 0);
        LanguageBean vietnam = new LanguageBean("vi_VN", "Tiếng Việt", 0);

        LanguageBean spanish = new LanguageBean("es_ES", "Español", 0);
        LanguageBean portuguese = new LanguageBean("pt_PT", "Portugués", 0);


        String languageCode = SPUtils.getString("language", "");

        // With no saved choice, the system language code decides the check mark; a saved code is
        // read again in the else branch.
        if (TextUtils.isEmpty(languageCode)) {
            languageCode = AppInfo.INSTANCE.getSystemLanguageCode();
        } else {
            languageCode = SPUtils.getString("language", "");
        }
        // Codes outside the seven listed fall through to English; e.g. a system code of fr_FR
        // leaves English checked.
        switch (languageCode) {
            case "en_US":
                english.setChecked(1);
                break;
            case "id_ID":
                indonesian.setChecked(1);
                break;

            case "tl_PH":
                philipino.setChecked(1);
                break;

            case "th_TH":
                thailand.setChecked(1);
                break;

            case "vi_VN":
                vietnam.setChecked(1);
                break;
            case "es_ES":
                spanish.setChecked(1);
                break;
            case "pt_PT":
                portuguese.setChecked(1);
                break;

            default:
                english.setChecked(1);
        }

        // The order of these adds is the display order, and ConfirmLanguageClick takes the first
        // checked entry in it.
        languages.add(english);
        languages.add(indonesian);
        languages.add(philipino);
        languages.add(thailand);
        languages.add(vietnam);
        languages.add(spanish);
        languages.add(portuguese);


        adapter = new LanguageChooseAdapter(this, languages);
        languageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        languageRecycler.setAdapter(adapter);

        // The back arrow and the OK text live in the shared title bar layout; the arrow's listener
        // receives this activity and the value 2.
        findViewById(R.id.title_iv_left_image).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenActionClickListener(this, 2));
        ((ImageView) findViewById(R.id.title_iv_left_image)).setImageResource(R.drawable.back);
        findViewById(R.id.title_iv_left_image).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv_title)).setText(R.string.select_language);
        ((TextView) findViewById(R.id.title_tv_right_text)).setText("OK");
        ((TextView) findViewById(R.id.title_tv_right_text)).setTextSize(17);
        ((TextView) findViewById(R.id.title_tv_right_text)).setTextColor(ContextCompat.getColor(this, R.color.color_019118));
        ((TextView) findViewById(R.id.title_tv_right_text)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv_right_text)).setOnClickListener(new ConfirmLanguageClick(this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * The splash activity is started in a new, cleared task before the process is killed, so the
     * launch request has already been issued when this process ends.
     */
    public static void restartApp(ChangeLanguageActivity changeLanguageActivity) {
        Intent intent = new Intent(changeLanguageActivity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(changeLanguageActivity, intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Logs one fixed message, then starts the intent, or starts nothing when the intent is null.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent==null)return ;
        activity.startActivity(intent);
    }


    /**
     * Adapter over the activity's language list; binding only reads the check flags and never
     * changes them.
     */
    public class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.ViewHolder> {
        public Context context;
        public List<LanguageBean> languages;

        public LanguageChooseAdapter(Context context, List<LanguageBean> languages) {
            this.context = context;
            this.languages = languages;
        }

        @Override
        public LanguageChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.language_choose_item_layout, parent, false);
            return new LanguageChooseAdapter.ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final LanguageBean language = languages.get(position);
            holder.title.setText(language.getIntro());
            // Only a flag of exactly 1 shows the check icon; any other value hides it and frees
            // its space (GONE).
            if (language.getChecked() == 1) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            // Only the last row has its divider hidden; with seven languages, position 6 has none.
            if (position == languages.size() - 1) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            // Each bind creates a new listener carrying the current position and the value 2.
            holder.itemView.setOnClickListener(new TabClickListener(this, position, 2));

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return languages == null ? 0 : languages.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView checkIcon;
            public View bottomLine;

            public ViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_language_choose_language);
                checkIcon = (ImageView) itemView.findViewById(R.id.iv_language_choose_selsct);
                bottomLine = itemView.findViewById(R.id.view_language_choose_bottom_line);
            }
        }


    }
}
