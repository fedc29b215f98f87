/*
 * Click handler that turns on vertical reading mode. It refreshes the settings menu, tells the
 * menu's listener if one is set, and then posts an empty string on the "Change_Orientation"
 * registry channel.
 */
package com.jalvilia.page.read;

import android.view.View;

import com.belsavan.ad.utils.ReadUtils;

import app.registry.NamedRegistry;

public class VerticalOrientationClickListener implements View.OnClickListener {

    public final FontSettingMenu menu;

    public VerticalOrientationClickListener(FontSettingMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        ReadUtils.setVertical();

        int defaultBgPosition = FontSettingMenu.DEFAULT_BG_POSITION;
        menu.updateViews();

        // The listener is optional, so the notification is skipped when none is set.
        if (menu.getListener() != null) {
            menu.getListener().onSettingChanged();
        }

        NamedRegistry.getOrCreateAny("Change_Orientation").post("");
    }
}
