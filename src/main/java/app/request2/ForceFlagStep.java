/*
 * Request step that only sets signRequest on the holder's URL builder.
 */
package app.request2;

public class ForceFlagStep implements RequestModifier {

    @Override
    public void apply(AdRequest request, RequestHolder holder) {
        holder.request.signRequest = true;
    }
}
