/*
 * An immutable pair of an ApiKey and a Feature with value equality, so it can serve as a hash map
 * or set key.
 */
package app.apiclient;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class KeyFeaturePair {

    public final ApiKey key;

    public final Feature feature;
    public KeyFeaturePair(ApiKey key,Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // instanceof already rejects null. Two pairs are equal when both key and feature match
        // under Objects.IL1Iii.
        if (object != null && object instanceof KeyFeaturePair) {
            KeyFeaturePair keyFeaturePair =  (KeyFeaturePair)object;
            if (Objects.IL1Iii(this.key, keyFeaturePair.key) && Objects.IL1Iii(this.feature, keyFeaturePair.feature)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs get equal hashes;
        // Arrays.hashCode also accepts null fields.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // The text lists the key and feature under those labels.
        Objects.ToStringHelper toStringHelper = new Objects.ToStringHelper(this);
        toStringHelper.IL1Iii("key", this.key);
        toStringHelper.IL1Iii("feature", this.feature);
        return toStringHelper.toString();
    }
}
