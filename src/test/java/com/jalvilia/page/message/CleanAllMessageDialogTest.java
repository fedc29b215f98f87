package com.jalvilia.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import app.registry.NamedRegistry;
import com.jalvilia.lite.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import popup.view.PopupInfo;

/** J28: the "clear all messages" popup shows over the screen, and its OK asks the message list to clear. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanAllMessageDialogTest {
    @Test
    public void okClearsMessagesAndDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> clears = new ArrayList<>();
        NamedRegistry.getOrCreateAny("Empty_Message").observe(activity, clears::add);

        CleanAllMessageDialog dialog = new CleanAllMessageDialog(activity);
        dialog.popupInfo = new PopupInfo();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertNotNull("the popup is on screen", decor.findViewById(R.id.ok_tv));

        dialog.okTv.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, clears.size());
        assertNull("the popup is gone", decor.findViewById(R.id.ok_tv));
    }
}
