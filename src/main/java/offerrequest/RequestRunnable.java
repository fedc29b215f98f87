// Stand-in for the Fyber offer-wall SDK's request runner (Fyber SDK not served; see com/fyber/Fyber.java).
// The offer-wall service is not rebuilt, so a request that gets this far is answered with an error.
package offerrequest;

import android.content.Context;

import app.request.RequestBase;

import com.fyber.requesters.RequestError;

public class RequestRunnable implements Runnable {
    private final RequestBase request;

    public RequestRunnable(RequestBase request, Context context) {
        this.request = request;
    }

    @Override
    public void run() {
        request.task.onError(RequestError.SDK_NOT_STARTED);
    }
}
