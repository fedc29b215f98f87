package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.reader.ui.PageLine;
import app.reader.ui.ReaderPaint;
import com.jalvilia.page.login.SignIn;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J13: the reader's font menu makes the text bigger; the chapter is laid out again and the size is kept for the next reading. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReaderSettingsTest {
    @Test
    public void biggerFontIsLaidOutAndKept() throws Exception {
        ReadActivity reader = ReadChapterTest.openReader();
        float before = ReaderPaint.getInstance().contentPaint.getTextSize();
        PageLine shown = reader.pageList.get(0);
        reader.toggleReadBars(true); // a tap on the page centre shows the menus
        reader.getBinding().bottomMenuBinding.llWgDpFront.performClick();
        reader.getBinding().fontSettingMenu.bigAIcon.performClick();
        SignIn.waitFor(() -> !reader.pageList.contains(shown));

        assertTrue(ReaderPaint.getInstance().contentPaint.getTextSize() > before);
        assertTrue("laid out again", !reader.pageList.contains(shown));
        assertEquals(22, MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("font_size", 20));
    }
}
