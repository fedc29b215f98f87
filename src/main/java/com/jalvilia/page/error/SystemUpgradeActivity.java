/*
 * Notice screen for a system upgrade: it fills in an upgrade message and time from the launching
 * intent and can be left through its confirm button, because the back key is ignored.
 */
package com.jalvilia.page.error;

import app.common.LocaleContextWrapper;
import app.common.LocaleHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.lite.R;

import app.author.follow.ActionClickListener2;

public class SystemUpgradeActivity extends FragmentActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleHelper.getLocale()));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_system_update_layout);

        TextView tvUpdateMsg = (TextView) findViewById(R.id.tv_update_msg);
        TextView tvUpdateTime = (TextView) findViewById(R.id.tv_update_time);
        LinearLayout iKnow = (LinearLayout) findViewById(R.id.ll_ok_finsh);

        String updateMsg = getIntent().getStringExtra("updateMsg");
        String updateTime = getIntent().getStringExtra("updateTime");

        // A missing or empty extra leaves the layout's default text; the message is parsed as
        // HTML, so tags in it are rendered rather than shown.
        if (!TextUtils.isEmpty(updateMsg)) {
            tvUpdateMsg.setText(Html.fromHtml(updateMsg));
        }
        if (!TextUtils.isEmpty(updateTime)) {
            tvUpdateTime.setText(updateTime);
        }

        iKnow.setOnClickListener(new ActionClickListener2(this, 2));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The empty body does not call super, so pressing back does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
