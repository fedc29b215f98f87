/*
 * Mutable box for one OptionListener shared by option click handlers, so replacing the field
 * redirects every handler built on this holder.
 */
package app.click;

public class OptionDialogHolder {
    /**
     * May be null; handlers check it before calling.
     */
    public OptionListener listener;


    public OptionDialogHolder(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onOptionSelected(String optionId, int position);
        void onOptionConfirmed(String optionId, int position);
    }

}
