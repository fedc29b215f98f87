/*
 * Mutable bag of settings for a wheel-based date and time picker: Calendar bounds and initial
 * value, a selection listener, the view to attach to, texts, colours and sizes. Callers set the
 * public fields directly after construction; the constructor only fills the divider style and the
 * visible item count.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import app.marker3.OnTimeSelectListener;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

@SuppressWarnings("unused")
public class PickerOptions {

    public Context context;

    public WheelView.DividerType dividerType;

    public OnTimeSelectListener timeSelectListener;

    public ViewGroup decorView;

    public String label;

    public Calendar startDate;

    public Calendar endDate;

    public Calendar selectedDate;

    public String submitText;

    public String title;

    /**
     * Six flags; by default the first three are on and the last three off.
     */
    public boolean[] type   = new boolean[]{true, true, true, false, false, false};

    public boolean cyclic = false;

    public boolean linkage = true;

    public boolean centerLabel = false;

    /**
     * ARGB colours whose 0xFF alpha byte makes them fully opaque.
     */
    public int textColorOut = 0xFF057DFF;
    public int textColorCenter = 0xFF057DFF;

    public PickerOptions(int pickerType) {
        Typeface font = Typeface.MONOSPACE;
        dividerType = WheelView.DividerType.FILL;
        // itemsVisible has no initializer, so this constructor assignment is its only default.
        itemsVisible = 9;
    }

    public int itemsVisible;

    public int textSize = 17;

    public int textSizeCenter = 18;

}
