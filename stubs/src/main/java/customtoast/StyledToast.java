// Stand-in for the styled-toast library the app imports as customtoast.StyledToast (not served):
// shows the platform's plain Toast with the given text and duration; the icon arguments are unused.
package customtoast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class StyledToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeStyledText(Context context, CharSequence text, int duration, Drawable icon, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
