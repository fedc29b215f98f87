/*
 * An UploadComponent for a zznv whose isEnabled always returns false, whatever its state.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznv;

public final class TriggerUriHelper extends UploadComponent {
    public TriggerUriHelper(zznv zznv) {
        super(zznv);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
