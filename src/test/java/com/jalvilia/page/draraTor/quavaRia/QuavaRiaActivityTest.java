package com.jalvilia.page.draraTor.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.registry.NamedRegistry;
import com.drake.brv.BindingAdapter;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.page.login.SignIn;
import host.Session;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J7: "my columns" lists the server's catalogs; tapping one closes the screen and switches the book city to that column. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuavaRiaActivityTest {
    @Test
    public void pickingColumnSwitchesBookCity() throws Exception {
        Session.server();
        QuavaRiaActivity columns = (QuavaRiaActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), QuavaRiaActivity.class), 2);
        List<Integer> switched = new ArrayList<>();
        AppCompatActivity bookCity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NamedRegistry.getOrCreate("Switch_Novel_Column", Integer.class).observe(bookCity, switched::add);
        RecyclerView list = columns.getBinding().homeMyColumnRecycler;
        SignIn.waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertTrue(list.getAdapter().getItemCount() > 2);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(columns.isFinishing());
        assertEquals(Integer.valueOf(2), switched.get(switched.size() - 1));
    }

    /** J7: a tap on a language row checks it, and Save sends the choice and closes the screen. */
    @Test
    public void tappedLanguageIsSaved() throws Exception {
        Session.server();
        QuavaRiaActivity columns = (QuavaRiaActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), QuavaRiaActivity.class), 2);
        RecyclerView languages = columns.getBinding().rvLanguageSet;
        SignIn.waitFor(() -> languages.getChildCount() > 0);
        LanguageBean first = (LanguageBean) ((BindingAdapter) languages.getAdapter()).getModels().get(0);
        int before = first.getChecked();
        languages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before == 1 ? 0 : 1, first.getChecked());
        if (first.getChecked() == 0) {
            languages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        }
        columns.getBinding().tvSave.performClick();
        SignIn.waitFor(columns::isFinishing);
        assertTrue(columns.isFinishing());
    }
}
