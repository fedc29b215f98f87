// Stand-in for Firebase Dynamic Links (firebase-dynamic-links not served): reads the link from the
// launch intent itself instead of asking Firebase's servers.
package dynamiclink;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import linkscope.LinkContext;

public class DynamicLinksProvider {
    private static final DynamicLinksProvider INSTANCE = new DynamicLinksProvider();

    public static DynamicLinksProvider getDynamicLinks(LinkContext context) {
        return INSTANCE;
    }

    /** The intent's link: its "link" parameter when it has one (a short dynamic link), else its data; null without data. */
    public Task<PendingDynamicLinkResult> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkResult(link != null ? link : data.toString()));
    }
}
