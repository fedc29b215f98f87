package registry;

import android.util.SparseArray;

import app.request2.RequestModifier;

/**
 * The Fyber SDK's request modifiers by id, as AdRequest.prepare looks them up.
 */
public class ModifierRegistry {
    public final SparseArray<RequestModifier> modifiers = new SparseArray<>();
}
