/*
 * Binds the item_setting_my_about_layout, a LinearLayout root with one required TextView,
 * tv_about_this_app. Both inflate overloads pass the unattached root to bind, which returns the
 * binding or throws naming the missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemSettingMyAboutLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemSettingMyAboutLayoutBinding(@NonNull LinearLayout rootLayout,
                                           @NonNull TextView tvAboutThisApp) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemSettingMyAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingMyAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here and adding to it happens below.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_setting_my_about_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingMyAboutLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        // A null lookup breaks to the throw with id still set to tv_about_this_app. A root that is
        // not a LinearLayout fails at the cast with a ClassCastException instead.
        missingId: {
            id = R.id.tv_about_this_app;
            TextView tvAboutThisApp = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutThisApp == null) {
                break missingId;
            }

            return new ItemSettingMyAboutLayoutBinding((LinearLayout) rootView, tvAboutThisApp);
        }
        // getResourceName gives the readable package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
