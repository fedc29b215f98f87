/*
 * Serves several roles through one payload field, set by whichever constructor ran: a Tasks
 * continuation that adds an App Check token to a Uri's fragment, an EventSink keeping the last
 * element reported, and, when built with an int other than 2, a 25-slot pool of parser entries.
 */
package app.auth.support;

import app.parse.ParseContext;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;

import app.core.support.EventSink;
import app.model.NestedType;
import app.model.TypeElement2;
import app.parser.ParserEntry;
import app.values.FlagConverter;

public class UriAppCheckContinuation implements Continuation, EventSink {
    /**
     * Its type depends on the role: a ParserEntry array, null, a Uri, or the latest TypeElement2;
     * each method casts it to the type it needs.
     */
    public Object payload;

    public UriAppCheckContinuation(int i) {
        // Any value but 2 allocates the pool; 2 leaves payload null, so isCanceled reports false
        // until an element arrives.
        if (i != 2) {
            this.payload = new ParserEntry[25];
        } else {
            this.payload = null;
        }
    }

    @Override
    public void onElementStart(TypeElement2 typeElement2) {
        // Start and end both store the element, so isCanceled turns true once any element is seen.
        this.payload = typeElement2;
    }

    @Override
    public void onNestedType(NestedType nestedType) {
    }

    @Override
    public void onElementEnd(TypeElement2 typeElement2) {
        this.payload = typeElement2;
    }

    // Reuses a free entry from the pool of 25, or creates an unpooled one when all are taken
    public synchronized ParserEntry obtainEntry(ParseContext parseContext, FlagConverter flagConverter) {
        int i = 0;
        while (true) {
            boolean z = false;
            // Past slot 24 every slot is in use; the new entry is not stored, so it never joins
            // the pool.
            if (i >= 25) {
                return new ParserEntry(flagConverter);
            }
            ParserEntry entry = ((ParserEntry[]) this.payload)[i];
            if (entry == null) {
                z = true;
            }
            if (z) {
                ParserEntry created = new ParserEntry(flagConverter);
                ((ParserEntry[]) this.payload)[i] = created;
                created.inUse = true;
                return created;
            } else if (!entry.inUse) {
                entry.reset((String) null, flagConverter);
                entry.inUse = true;
                return entry;
            } else {
                i++;
            }
        }
    }

    @Override
    public boolean isCanceled() {
        if (((TypeElement2) this.payload) != null) {
            return true;
        }
        return false;
    }

    @Override
    public Object then(Task task) {
        Uri uri = (Uri) this.payload;
        ProcessDeathHelper processDeathHelper = GenericIdpActivity.I11L;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            tokenresult.TokenFetchResult result = (tokenresult.TokenFetchResult) task.getResult();
            if (result.getError() != null) {
                StringBuilder sb = new StringBuilder("Error getting App Check token; using placeholder token instead. Error: ");
                sb.append(result.getError());
                Log.w("GenericIdpActivity", sb.toString());
            }
            // Example: a token abc sets the fragment fac=abc, replacing any existing fragment; a
            // null token gives fac=null.
            buildUpon.fragment("fac=".concat(String.valueOf(result.getToken())));
        } else {
            // On failure no fragment is set and the Uri is returned as given.
            StringBuilder sb2 = new StringBuilder("Unexpected error getting App Check token: ");
            sb2.append(task.getException().getMessage());
            Log.e("GenericIdpActivity", sb2.toString());
        }
        return buildUpon.build();
    }

    public UriAppCheckContinuation(Uri uri) {
        this.payload = uri;
    }
}
