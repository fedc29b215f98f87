package app.share;

/**
 * A host that can be handed a whole-number value and asked to close.
 */
public interface CollectSheet {
    void add(int i);

    void dismiss();
}
