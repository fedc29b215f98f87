package app.share;

/**
 * Told by CommentBookDialog: add gets the score once a comment is sent, dismiss runs when the
 * dialog closes without one.
 */
public interface CommentBookDialogListener {
    void add(int i);

    void dismiss();
}
