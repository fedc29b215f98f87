/*
 * Shared, stateless click listener whose onClick does nothing; reuse INSTANCE.
 */
package app.banner;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(android.view.View v) {
    }
}
