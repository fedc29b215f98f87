/*
 * Launches an Intent through a newly committed fragment and returns the matching result as an Rx
 * stream. builderFor picks a support or platform fragment transaction from the context. start then
 * copies the builder's extras into the intent and takes a request code from the intent's hash
 * code. It hands both to a fresh fragment that replaces whatever fragment sits in the content
 * view, and returns the shared resultSubject filtered to that code.
 */
package app.activityresult;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.util.rxActivity.AppFragment;
import com.jalvilia.util.rxActivity.V4Fragment;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public class IntentRouter {
    /**
     * Shared by every request. As a PublishSubject it replays nothing, so a caller must subscribe
     * before its result is emitted or the event is missed.
     */
    public static PublishSubject<ActivityResultEvent> resultSubject = PublishSubject.create();

    public static RequestBuilder builderFor(Context context) {
        // FragmentActivity is tested first because it is itself an Activity; with the checks
        // reversed the support path would never be chosen.
        if (context instanceof FragmentActivity) {
            return new RequestBuilder((FragmentActivity) context, null);
        } else if (context instanceof Activity) {
            return new RequestBuilder((Activity) context, null);
        } else {
            throw new RuntimeException("context must be activity or fragment");
        }

    }

    public static class RequestBuilder {
        public FragmentTransaction transaction;
        public androidx.fragment.app.FragmentTransaction supportTransaction;
        public Bundle extras = new Bundle();
        public boolean useSupport;

        public RequestBuilder(androidx.fragment.app.FragmentActivity activity, ConstructorMarker marker) {
            useSupport = true;
            this.supportTransaction = activity.getSupportFragmentManager().beginTransaction();
        }

        public RequestBuilder(Activity activity, ConstructorMarker marker) {
            this.transaction = activity.getFragmentManager().beginTransaction();
        }

        /**
         * Call at most once per builder: the transaction begun in the constructor is committed
         * here, and on the support path it is also cleared.
         */
        public Observable<ActivityResultEvent> start(final Intent intent) {
            intent.putExtras(extras);
            // the intent's hash code serves as the request code
            final RequestIntent requestIntent = new RequestIntent(intent, intent.hashCode());
            if (useSupport) {
                V4Fragment fragment = new V4Fragment();
                fragment.pendingRequest = requestIntent;
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, at the cost of the fragment being lost if that state is
                // restored.
                supportTransaction.replace(android.R.id.content, fragment).commitAllowingStateLoss();
                supportTransaction = null;
            } else {
                AppFragment fragment = new AppFragment();
                fragment.pendingRequest = requestIntent;
                transaction.replace(android.R.id.content, fragment).commitAllowingStateLoss();
                supportTransaction = null;
            }

            // Events for every request flow through the one subject, so only those whose code
            // equals this request's hash-derived code pass the filter.
            return resultSubject.filter(new Predicate<ActivityResultEvent>() {
                @Override
                public boolean test(ActivityResultEvent activityResultEvent) throws Exception {
                    return requestIntent.requestCode == activityResultEvent.requestCode;
                }
            });
        }
    }
}
