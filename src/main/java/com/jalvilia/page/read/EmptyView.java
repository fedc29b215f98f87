/*
 * A view for empty, error, loading and placeholder states. It inflates a layout into rootView
 * without a parent, so callers must place getView() themselves. This RelativeLayout does not lay
 * out children, and every visibility and click change acts on rootView rather than on this view.
 * setState chooses one panel at a time by hiding the others. It enables clicks only in the no-data
 * and error states, where the caller's listener can act on a tap.
 */
package com.jalvilia.page.read;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.lite.R;

public class EmptyView extends RelativeLayout {
   public Context context;
    public View rootView;
    public TextView mTvNull;
    public ImageView mIvNull;
    public ProgressBar mPbLoading;
    public LinearLayout mLlEmptyBg,llPlaceholder, topicNullLayout;


    public EmptyView(Context context, OnClickListener listener) {
        super(context);
        this.context = context;
        // With a null parent the root is not attached and its layout params are not applied. The
        // caller adds getView() to the hierarchy.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.old_empty_view, null);

        mLlEmptyBg = (LinearLayout) rootView.findViewById(R.id.ll_empty_bg);
        mTvNull = (TextView) rootView.findViewById(R.id.tv_null);
        mIvNull = (ImageView) rootView.findViewById(R.id.iv_null);
        mPbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        LinearLayout ll_null_data_info = (LinearLayout) rootView.findViewById(R.id.ll_null_data_info);
        TextView tv_null_info = (TextView) rootView.findViewById(R.id.tv_null_info);
        llPlaceholder = (LinearLayout) rootView.findViewById(R.id.ll_placeholder);
        topicNullLayout = (LinearLayout) rootView.findViewById(R.id.ll_topic_null);

        // Clicks go to rootView, so the listener fires only while rootView is enabled.
        rootView.setOnClickListener(listener);
    }

    public void showLoading() {
        setVisible(true);
        llPlaceholder.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        mIvNull.setVisibility(View.GONE);
        mPbLoading.setVisibility(View.VISIBLE);
        // Blocks taps while loading, so the listener cannot fire again mid-load.
        rootView.setEnabled(false);
        setMessage(context.getResources().getString(com.tapjoy.sdk.R.string.loading));
    }

    public void hide() {
        // Clicks are enabled again before hiding, so a later state starts from a clickable root.
        rootView.setEnabled(true);
        setVisible(false);
    }

    public void showError() {
        setVisible(true);
        llPlaceholder.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        mIvNull.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.GONE);
        rootView.setEnabled(true);
        setMessage(context.getResources().getString(R.string.clik_to_reload));
    }

    public View getView() {
        return rootView;
    }

    /**
     * Only background, icon and text colour change. Visibility and message stay as they were.
     */
    public void setBg(boolean isNight) {
        if (isNight) {
            mLlEmptyBg.setBackgroundColor(Color.parseColor("#222222"));
            mIvNull.setImageResource(R.drawable.iconfont_sy_normal_night);
            mTvNull.setTextColor(ContextCompat.getColor(context, R.color.gray_777777));
        } else {
            mLlEmptyBg.setBackgroundColor(Color.parseColor("#f6f6f6"));
            mIvNull.setImageResource(R.drawable.iconfont_sy_normal);
            mTvNull.setTextColor(ContextCompat.getColor(context, R.color.empey_data));
        }
    }


    public void setMessage(String message) {
        // The null checks let these setters be called safely even if an id is missing from the
        // layout.
        if (mTvNull != null) {
            mTvNull.setText(message);
        }
    }

    public void setMsgIcon(int resId) {
        if (mIvNull != null) {
            mIvNull.setImageResource(resId);
        }
    }

    /**
     * Same panels as State.Null, but with a caller-supplied message instead of the no-data string.
     */
    public void setNullState(String msg) {
        setVisible(true);
        llPlaceholder.setVisibility(View.GONE);
        topicNullLayout.setVisibility(View.GONE);
        mIvNull.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.GONE);
        rootView.setEnabled(true);
        setMessage(msg);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public enum State {
        Null, Err, Loading, Success, Placeholder, TopicNullState
    }

    public void setState(State state) {
        // Each branch sets every panel, so the previous state never shows through.
        if (state == State.Null) {
            setVisible(true);
            llPlaceholder.setVisibility(View.GONE);
            topicNullLayout.setVisibility(View.GONE);
            mIvNull.setVisibility(View.VISIBLE);
            mPbLoading.setVisibility(View.GONE);
            setMessage(context.getResources().getString(R.string.no_data));
            rootView.setEnabled(true);
        }
        else if (state == State.Err){
            showError();
        }
        else if (state == State.Loading){
            showLoading();
        }
        else if (state == State.Success) {
            // Hides the root without changing whether it is enabled.
            setVisible(false);
        }
        else if (state == State.Placeholder) {
            // The placeholder and topic-null states disable clicks and leave the message text
            // unchanged.
            setVisible(true);
            llPlaceholder.setVisibility(View.VISIBLE);
            topicNullLayout.setVisibility(View.GONE);
            mIvNull.setVisibility(View.GONE);
            mPbLoading.setVisibility(View.GONE);
            rootView.setEnabled(false);
        }
        else if (state == State.TopicNullState) {
            setVisible(true);
            llPlaceholder.setVisibility(View.GONE);
            topicNullLayout.setVisibility(View.VISIBLE);
            mIvNull.setVisibility(View.GONE);
            mPbLoading.setVisibility(View.GONE);
            rootView.setEnabled(false);
        }
    }

    public void setVisible(boolean visible) {
        if (rootView != null) {
            rootView.setVisibility(visible == true ? VISIBLE : GONE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }
}
