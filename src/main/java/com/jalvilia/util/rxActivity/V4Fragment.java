/*
 * Same relay as the platform-fragment variant, built on the androidx Fragment and support fragment
 * manager. Attaching with a pendingRequest starts its intent with code 0. The result comes back as
 * an ActivityResultEvent that carries the request's own code and is pushed to
 * IntentRouter.resultSubject. After that the fragment forgets the request and detaches through the
 * support manager.
 */
package com.jalvilia.util.rxActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

import app.activityresult.ActivityResultEvent;
import app.activityresult.IntentRouter;
import app.activityresult.RequestIntent;

public class V4Fragment extends Fragment {
    public RequestIntent pendingRequest;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The incoming requestCode is not used; the stored request's code is substituted, with 0
        // as the fallback when pendingRequest is null.
        ActivityResultEvent event = new ActivityResultEvent(data,
                pendingRequest != null ? pendingRequest.requestCode : 0, resultCode);

        IntentRouter.resultSubject.onNext(event);

        // Cleared before detaching, so a repeated callback cannot report the previous request's
        // code.
        pendingRequest = null;

        getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (pendingRequest != null) {
            // Request code 0 is deliberate here; the stored request's code is attached again in
            // onActivityResult.
            startActivityForResultSafely(this, pendingRequest.intent, 0);
        }
    }

    // Logs the call and skips it when there is no intent to start
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
