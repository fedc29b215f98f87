/*
 * Checks the app's view bindings by reflection under Robolectric. The first test turns each
 * R.layout field name into a binding class name and inflates each class that has a static
 * inflate(LayoutInflater). It gathers every exception and every null view field into one list,
 * reported at the end. The second hands ItemParaTitleBinding to five viewbinding factories and
 * checks where each root lands. The third builds a BindingViewHolder through its declared
 * constructor.
 */
package com.jalvilia.storyon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import app.reader.ui.ReaderPaint;
import com.dylanc.viewbinding.ActivityBindingFactory;
import com.dylanc.viewbinding.DialogBindingFactory;
import com.dylanc.viewbinding.PopupWindowActivityFactory;
import com.dylanc.viewbinding.PopupWindowFragmentFactory;
import com.dylanc.viewbinding.ViewGroupBindingFactory;
import com.dylanc.viewbinding.nonreflection.BindingViewHolder;
import com.jalvilia.lite.R;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class the app builds inflates its layout from the linked resources and finds each view it
 * binds: a missing id, a wrong view class or a data-binding tag that the mapper doesn't know fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        // The reader's views draw with the paints that the reader sets up for its activity before it inflates them.
        ReaderPaint.getInstance().setupPaints(Robolectric.buildActivity(Activity.class).setup().get());
        // The application context is wrapped in AppTheme so that theme attributes used in the
        // layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.jalvilia.storyon.databinding.");
            // For example, "item_para_title" splits into item, para and title and becomes
            // ItemParaTitle. Empty parts from doubled or leading underscores are skipped, so
            // charAt(0) never runs on an empty string.
            for (String part : layout.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                // Layouts with no binding class under that package are skipped and not counted.
                continue;
            }
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                // A class without a one-argument inflate(LayoutInflater) is skipped too.
                continue;
            }
            // Only classes that get this far are counted.
            checked++;
            try {
                // inflate is static, so it is invoked with a null target.
                Object binding = inflate.invoke(null, inflater);
                for (Field field : type.getFields()) {
                    // Only instance fields whose type is a View are checked; a null one means
                    // inflation found no view for it.
                    if (!Modifier.isStatic(field.getModifiers()) && android.view.View.class.isAssignableFrom(field.getType())
                            && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                // Method.invoke wraps inflate's exception in an InvocationTargetException, so the
                // cause is reported when there is one. Catching Throwable lets one broken binding
                // be recorded without stopping the loop.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Guards against passing with nothing checked, as would happen if no class name matched.
        assertTrue("no binding class found", checked > 0);
        // The message gives the count and every failure, so one run shows them all.
        assertEquals(checked + " bindings checked; failures:\n" + String.join("\n", failures), 0, failures.size());
    }

    /** Each factory inflates the binding class it is given and hands its root to the activity, dialog, popup or parent. */
    @Test
    public void factoriesInflateTheGivenBindingClass() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // invoke inflates the binding and puts its root as the first child of the activity's
        // content view.
        ViewBinding binding = new ActivityBindingFactory(activity, ItemParaTitleBinding.class, true).invoke();
        assertTrue(binding instanceof ItemParaTitleBinding);
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        Dialog dialog = new Dialog(activity);
        binding = new DialogBindingFactory(dialog, ItemParaTitleBinding.class).invoke();
        assertSame(binding.getRoot(), ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));

        List<ViewBinding> built = new ArrayList<>();
        // The callback records each binding it is given, so the popup's content view can be
        // compared with that binding's root.
        PopupWindow popup = new PopupWindowActivityFactory(activity, ItemParaTitleBinding.class, b -> { built.add(b); return null; }, 100, 50, true).invoke();
        assertSame(built.get(0).getRoot(), popup.getContentView());

        Fragment fragment = new Fragment();
        // commitNow adds the fragment at once, so it is attached before the factory uses it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "popup").commitNow();
        popup = new PopupWindowFragmentFactory(fragment, ItemParaTitleBinding.class, b -> { built.add(b); return null; }, 100, 50, true).invoke();
        assertSame(built.get(1).getRoot(), popup.getContentView());

        FrameLayout parent = new FrameLayout(activity);
        binding = new ViewGroupBindingFactory(parent, ItemParaTitleBinding.class, true).invoke();
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }

    /** A binding view holder's item view is its binding's root. */
    @Test
    public void bindingViewHolderHoldsTheBindingsRoot() throws Exception {
        ViewBinding binding = ItemParaTitleBinding.inflate(LayoutInflater.from(Robolectric.buildActivity(FragmentActivity.class).setup().get()));
        Constructor<BindingViewHolder> constructor = BindingViewHolder.class.getDeclaredConstructor(ViewBinding.class);
        // getDeclaredConstructor finds the constructor whatever its access, and setAccessible lets
        // newInstance call it.
        constructor.setAccessible(true);
        BindingViewHolder<?> holder = constructor.newInstance(binding);
        assertSame(binding.getRoot(), holder.itemView);
    }
}
