// Stand-in for AutoVerticalTextview (com.paradoxie:AutoVerticalTextview, not served): a line of text that
// rolls upward through a list of texts, one every textStillTime ms, while its handler is told to scroll
// (message 0 starts, message 1 stops). A tap reports the index of the text on show.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextSwitcher {
    private static final int START_SCROLL = 0;
    private static final int STOP_SCROLL = 1;

    public float textSize = 14f;
    public int padding = 5;
    public int textColor = 0xFF000000;
    private long textStillTime = 3000;
    private long animTime = 300;
    private final List<String> textList = new ArrayList<>();
    private int currentId = -1;
    private OnItemClickListener itemClickListener;

    public final Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == START_SCROLL) {
                if (!textList.isEmpty()) {
                    ensureRows();
                    currentId = (currentId + 1) % textList.size();
                    setText(textList.get(currentId));
                }
                removeMessages(START_SCROLL);
                sendEmptyMessageDelayed(START_SCROLL, textStillTime);
            } else if (msg.what == STOP_SCROLL) {
                removeMessages(START_SCROLL);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The two rows are made once, with the text size, padding and colour set by then. */
    private void ensureRows() {
        if (getChildCount() > 0) {
            return;
        }
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setMaxLines(1);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setOnClickListener(v -> {
                if (itemClickListener != null && !textList.isEmpty() && currentId >= 0) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            });
            return textView;
        });
    }

    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    public void setAnimTime(long time) {
        ensureRows();
        animTime = time;
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> titles) {
        ensureRows();
        textList.clear();
        textList.addAll(titles);
        currentId = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
