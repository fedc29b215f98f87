/*
 * Mutable holder for a Cursor; both constructors leave the cursor field null until a caller
 * assigns it.
 */
package app.threads;

import android.database.Cursor;

import com.google.android.gms.dynamite.zzm;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(zzm dynamiteCompat) {
    }
}
