/*
 * Handles a tap on the horizontal-orientation option. It switches the reading mode through
 * ReadUtils and refreshes the font settings menu. It then tells the menu's setting listener, if
 * one is set, and posts a Change_Orientation event for other subscribers.
 */
package com.jalvilia.page.read;

import app.registry.NamedRegistry;

import android.view.View;

import com.belsavan.ad.utils.ReadUtils;

public class HorizontalOrientationClickListener implements View.OnClickListener {
    public final FontSettingMenu menu;

    public HorizontalOrientationClickListener(FontSettingMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        ReadUtils.setHorizontal();
        int bgPosition = FontSettingMenu.DEFAULT_BG_POSITION;
        menu.updateViews();
        FontSettingMenu.OnSettingChangeListener onSettingChangeListener = menu.getListener();
        if (onSettingChangeListener != null) {
            onSettingChangeListener.onSettingChanged();
        }
        NamedRegistry.getOrCreateAny("Change_Orientation").post("");
    }
}
