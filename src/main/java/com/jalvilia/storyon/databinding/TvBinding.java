/*
 * Binds the tv layout, whose whole tree is a single TextView. bind performs no child lookups; it
 * only wraps the root, which getRoot returns.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.lite.R;

import java.util.Objects;

public final class TvBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public TvBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static TvBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A root that is not
        // a TextView throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new TvBinding((TextView) view);
    }

    @NonNull
    public static TvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null for addView to succeed.
        View inflate = layoutInflater.inflate(R.layout.tv, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
