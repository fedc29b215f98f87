/*
 * Reacts to new-user task data by switching the task card between three states: a scrolling list
 * when there are two or more items, a single-task panel for exactly one, and both hidden when
 * there are none. Each emission stores the response on the shared TimeLimitedTaskBinder, copies
 * its items into that binder's backing list and refreshes its adapter. It then sets the outer
 * empty layout from the new-user and limited-task state, both held on the same binder. The views
 * are captured once in the constructor, and every onChanged call rewrites the same card.
 */
package app.task.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener;
import app.banner.UnderlinedClickableSpan;
import com.applovin.impl.adview.ViewPostRunnable;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NewTaskObserver implements Observer {

    public final TimeLimitedTaskBinder delegate;
    public final TextView tvCardDate;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlListLayout;
    public final RelativeLayout rlSingLayout;
    public final TextView tvSingDate;
    public final TextView tvSingTitle;
    public final RelativeLayout rlSingLayout1;
    public final TextView tvSingDay;
    public final TextView tvSingName;
    public final TextView tvSingInfo;
    public final ImageView imgSingState;
    public final TextView tvSingStart;
    public final RelativeLayout rlEmptyLayout;

    public NewTaskObserver(TimeLimitedTaskBinder newTaskDelegate, TextView textView, TextView textView2, RecyclerView recyclerView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView3, TextView textView4, RelativeLayout relativeLayout3, TextView textView5, TextView textView6, TextView textView7, ImageView imageView, TextView textView8, RelativeLayout relativeLayout4) {
        this.delegate = newTaskDelegate;
        this.tvCardDate = textView;
        this.title = textView2;
        this.recyclerView = recyclerView;
        this.rlListLayout = relativeLayout;
        this.rlSingLayout = relativeLayout2;
        this.tvSingDate = textView3;
        this.tvSingTitle = textView4;
        this.rlSingLayout1 = relativeLayout3;
        this.tvSingDay = textView5;
        this.tvSingName = textView6;
        this.tvSingInfo = textView7;
        this.imgSingState = imageView;
        this.tvSingStart = textView8;
        this.rlEmptyLayout = relativeLayout4;
    }

    @Override
    public final void onChanged(Object obj) {
        TimeLimitedTaskBinder newTaskDelegate = this.delegate;
        TextView textView = this.tvCardDate;
        TextView textView2 = this.title;
        RecyclerView recyclerView = this.recyclerView;
        RelativeLayout relativeLayout = this.rlListLayout;
        RelativeLayout relativeLayout2 = this.rlSingLayout;
        TextView textView3 = this.tvSingDate;
        TextView textView4 = this.tvSingTitle;
        RelativeLayout relativeLayout3 = this.rlSingLayout1;
        TextView textView5 = this.tvSingDay;
        TextView textView6 = this.tvSingName;
        TextView textView7 = this.tvSingInfo;
        ImageView imageView = this.imgSingState;
        TextView textView8 = this.tvSingStart;
        RelativeLayout relativeLayout4 = this.rlEmptyLayout;
        // Fails fast if no binder was supplied, because every branch below reads or writes its
        // response, item list and adapter.
        Objects.requireNonNull(newTaskDelegate);
        // A null emission hides only the list layout. The single-task panel and the stored
        // response keep their previous state.
        if (obj == null) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            // Any other non-null value keeps the previously stored response, so the branches below
            // render the last data again.
            if (obj instanceof QueryUserMyNewTaskWapResponse) {
                newTaskDelegate.newUserTaskResponse = (QueryUserMyNewTaskWapResponse) obj;
            }
            List<QueryUserMyNewTaskWapResponse.NewTaskItem> list = newTaskDelegate.newUserTaskResponse.itemList;
            // For no items, the shared list is cleared and the adapter is notified so no stale
            // rows remain. Then both the list and single-task layouts are hidden.
            if (list == null || list.size() <= 0) {
                newTaskDelegate.newUserTaskItems.clear();
                newTaskDelegate.newUserAdapter.notifyDataSetChanged();
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
            } else if (newTaskDelegate.newUserTaskResponse.itemList.size() > 1) {
                // The "begin-end" date range is shown only when both ends are non-empty. Otherwise
                // the date line is removed.
                if (TextUtils.isEmpty(newTaskDelegate.newUserTaskResponse.beginTimeLocal) || TextUtils.isEmpty(newTaskDelegate.newUserTaskResponse.endTimeLocal)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(newTaskDelegate.newUserTaskResponse.beginTimeLocal + "-" + newTaskDelegate.newUserTaskResponse.endTimeLocal);
                    textView.setVisibility(View.VISIBLE);
                }
                List<QueryUserMyNewTaskWapResponse.NewTaskItem> list2 = newTaskDelegate.newUserTaskResponse.itemList;
                if (list2 != null && list2.size() > 0) {
                    // The format receives the item count, total gold, progress count and the item
                    // count again. Two spaces are appended so the final character is a space that
                    // can carry the clickable spans added below.
                    String string = newTaskDelegate.activity.getString(R.string.days_must_completed, new Object[]{"" + newTaskDelegate.newUserTaskResponse.itemList.size(), newTaskDelegate.newUserTaskResponse.totalGold, newTaskDelegate.newUserTaskResponse.processNum, "" + newTaskDelegate.newUserTaskResponse.itemList.size()}) + "  ";
                    if(!TextUtils.isEmpty(string)) {
                    String str = newTaskDelegate.newUserTaskResponse.processNum;
                    SpannableString spannableString = new SpannableString(string);
                    try {
                        // processNum is compiled as a regular expression and every match gets
                        // colored. For example, processNum "2" also colors any other "2" in the
                        // text, such as inside the count. A null or invalid pattern throws, the
                        // exception is swallowed, and the text stays uncolored.
                        Matcher matcher = Pattern.compile(str).matcher(string);
                        while (matcher.find()) {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FCA600"));
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color does not
                            // grow onto text inserted at its edges.
                            spannableString.setSpan(foregroundColorSpan, matcher.start() + 0, matcher.end() + 0, 33);
                        }
                    } catch (Exception e) {
                    }
                    // Both spans cover only the last appended space; for a 40-character string
                    // that is index 39 to 40. The underlined span gets a listener that does
                    // nothing, while the TaskTipsClickSpan added next receives the binder.
                    spannableString.setSpan(new UnderlinedClickableSpan(EmptyClickListener.INSTANCE, newTaskDelegate.activity, false), string.length() - 1, string.length(), 17);
                    spannableString.setSpan(new TaskTipsClickSpan(newTaskDelegate), string.length() - 1, string.length(), 33);
                    textView2.setText(spannableString);
                    // A TextView needs LinkMovementMethod before its clickable spans react to
                    // taps.
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                }
                }
                // The list is replaced rather than appended to, so the adapter's backing list
                // matches the response exactly.
                newTaskDelegate.newUserTaskItems.clear();
                newTaskDelegate.newUserTaskItems.addAll(newTaskDelegate.newUserTaskResponse.itemList);
                newTaskDelegate.newUserAdapter.notifyDataSetChanged();
                // Scrolls to the first item whose taskState is 3 and stops there. If no item has
                // that state, the list is not scrolled.
                for (int i = 0; i < newTaskDelegate.newUserTaskResponse.itemList.size(); i++) {
                    if (newTaskDelegate.newUserTaskResponse.itemList.get(i).taskState == 3) {
                        recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.GONE);
            } else {
                // Even for a single item, the shared list and adapter are updated so they stay in
                // step with the response. The card itself shows the item in dedicated views.
                QueryUserMyNewTaskWapResponse.NewTaskItem item = newTaskDelegate.newUserTaskResponse.itemList.get(0);
                newTaskDelegate.newUserTaskItems.clear();
                newTaskDelegate.newUserTaskItems.addAll(newTaskDelegate.newUserTaskResponse.itemList);
                newTaskDelegate.newUserAdapter.notifyDataSetChanged();
                if (TextUtils.isEmpty(newTaskDelegate.newUserTaskResponse.beginTimeLocal) || TextUtils.isEmpty(newTaskDelegate.newUserTaskResponse.endTimeLocal)) {
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setText(newTaskDelegate.newUserTaskResponse.beginTimeLocal + "-" + newTaskDelegate.newUserTaskResponse.endTimeLocal);
                    textView3.setVisibility(View.VISIBLE);
                }
                if (item != null) {
                    textView4.setText(item.tasktitle);
                    // The reward row appears only when gold is non-empty, prefixed with a plus;
                    // gold "50" shows "+50". Both the tag and the gold views are cleared when
                    // hidden so no old text remains.
                    if (!TextUtils.isEmpty(item.gold)) {
                        relativeLayout3.setVisibility(View.VISIBLE);
                        textView5.setText("+" + item.gold);
                    } else {
                        textView5.setText("");
                        relativeLayout3.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(item.tag)) {
                        textView6.setVisibility(View.VISIBLE);
                        textView6.setText(item.tag);
                    } else {
                        textView6.setText("");
                        textView6.setVisibility(View.GONE);
                    }
                    textView7.setText(item.taskinro);
                    // Posted so it runs from the view's message queue, after the new description
                    // text has been applied.
                    textView7.post(new ViewPostRunnable(textView7, imageView, item, 3));
                    textView8.setOnClickListener(new MultiClickListener(newTaskDelegate, item, 3));
                }
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
        }
        // The check below runs last and overwrites this result, so the final visibility follows
        // whether either shared item list has entries: both empty hides the layout, otherwise it
        // is shown.
        if (newTaskDelegate.newUserTaskResponse == null && newTaskDelegate.limitedTaskResponse == null) {
            relativeLayout4.setVisibility(View.GONE);
        } else {
            relativeLayout4.setVisibility(View.VISIBLE);
        }
        if (newTaskDelegate.newUserTaskItems.size() == 0 && newTaskDelegate.limitedTaskItems.size() == 0) {
            relativeLayout4.setVisibility(View.GONE);
        } else {
            relativeLayout4.setVisibility(View.VISIBLE);
        }
    }
}
