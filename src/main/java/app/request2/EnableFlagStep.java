/*
 * Request step that only sets the enabled flag on the holder's URL builder.
 */
package app.request2;

public class EnableFlagStep implements RequestModifier {

    @Override
    public void apply(AdRequest request, RequestHolder holder) {
        holder.request.enabled = true;
    }
}
