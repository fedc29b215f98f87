/*
 * Wraps a Resources instance and rejects null with a NullPointerException at construction.
 */
package app.render;

import android.content.res.Resources;

import java.util.Objects;

public class ResourcesHolder implements ResourceMarker {
    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        this.resources = Objects.requireNonNull(resources);
    }
}
