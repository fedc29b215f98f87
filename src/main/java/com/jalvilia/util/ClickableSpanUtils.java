/*
 * Turns every occurrence of the given literal phrases in a text into clickable spans and shows the
 * result in a TextView. Both methods prepare the view the same way, build a SpannableString, scan
 * it with a quoted pattern, and set it as the view's text at the end.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.banner.ContextClickableSpan;
import app.banner.UnderlinedClickableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClickableSpanUtils {
    /**
     * regex is matched as literal text, so metacharacters in it keep their plain meaning.
     * Every match gets a span. With no match, the text stays plain.
     */
    public static void setLinkText(Context context, TextView textView,String content,String regex){
        // 使TextView可点击
        textView.setClickable(true);
        // A transparent highlight keeps a pressed span from being painted with a coloured
        // background.
        textView.setHighlightColor(Color.TRANSPARENT);
        // A ClickableSpan reacts to taps only when the view uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spanableInfo = new SpannableString(content);
        Pattern p = Pattern.compile(Pattern.quote(regex));
        Matcher m = p.matcher(spanableInfo);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spanableInfo.setSpan(new ContextClickableSpan(null, context, false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanableInfo);
    }
    public static void setTwoLinkText(Activity activity, TextView textView,String content, String regex1,String regex2, View.OnClickListener onClickListener1,View.OnClickListener onClickListener2){
        // 使TextView可点击
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spanableInfo = new SpannableString(content);
        // Each phrase is quoted, so a phrase such as "Terms (new)" is matched character for
        // character.
        Pattern p1 = Pattern.compile(Pattern.quote(regex1));
        Pattern p2 = Pattern.compile(Pattern.quote(regex2));
        Matcher m1 = p1.matcher(spanableInfo);
        Matcher m2 = p2.matcher(spanableInfo);
        // For content "Read Terms and Privacy" with regex1 "Terms", the span covers indexes 5 to
        // 10, with the end exclusive.
        while (m1.find()) {
            int start = m1.start();
            int end = m1.end();
            // Each match gets its own span wrapping onClickListener1; matches of regex2 use
            // onClickListener2.
            spanableInfo.setSpan(new UnderlinedClickableSpan(onClickListener1, activity, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans for the second phrase are added after those for the first, so where matches
        // overlap, both spans sit on the same characters.
        while (m2.find()) {
            int start = m2.start();
            int end = m2.end();
            spanableInfo.setSpan(new UnderlinedClickableSpan(onClickListener2, activity, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanableInfo);
    }
}
