/*
 * Headless fragment that starts a stored intent when it attaches and passes the result on to a
 * shared subject. onAttach launches pendingRequest's intent with request code 0. onActivityResult
 * builds an event from the data, the pending request's own code and the result code, then
 * publishes it on IntentRouter.resultSubject. It then clears the request and detaches.
 * pendingRequest has to be set before the fragment attaches, or nothing is launched.
 */
package com.jalvilia.util.rxActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.safedk.android.utils.Logger;

import app.activityresult.ActivityResultEvent;
import app.activityresult.IntentRouter;
import app.activityresult.RequestIntent;

public class AppFragment extends Fragment {

    public RequestIntent pendingRequest;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The platform's requestCode is ignored: the event carries the code stored in
        // pendingRequest, or 0 when no request is set.
        ActivityResultEvent event = new ActivityResultEvent(data,
                pendingRequest != null ? pendingRequest.requestCode : 0, resultCode);

        IntentRouter.resultSubject.onNext(event);

        // Cleared after publishing, so a later result that arrives with no new request reports
        // code 0.
        pendingRequest = null;

        getActivity().getFragmentManager().beginTransaction().detach(this).commit();

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (pendingRequest != null) {
            // Always starts with code 0, because the real code is read back from pendingRequest
            // when the result arrives.
            startActivityForResultSafely(this, pendingRequest.intent, 0);
        }
    }

    // Logs the call and skips it when there is no intent to start
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
