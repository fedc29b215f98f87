// Stand-in for XPopup (com.lxj:xpopup, not served): a centred popup that asks for one line of text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;


import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    public final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
        contentContainer.addView(et_input);
    }
}
