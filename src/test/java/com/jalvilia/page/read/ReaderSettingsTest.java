/*
 * Checks that tapping the bigger-font icon in the reader's font menu raises the content paint's
 * text size, lays the chapter out again and stores the size two steps higher in MMKV, where the
 * next reading reads it.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.reader.ui.PageLine;
import app.reader.ui.ReaderPaint;
import com.tencent.mmkv.MMKV;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The reader's settings make the text bigger; the chapter is laid out again and the size is kept for the next reading. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReaderSettingsTest {
    @Test(timeout = 300_000)
    public void biggerFontIsLaidOutAndKept() throws Exception {
        ReadActivity reader = ReadChapterTest.openReader();
        float before = ReaderPaint.getInstance().contentPaint.getTextSize();
        // Reads with the same default of 20 as the final check, so when nothing is stored yet the
        // test expects 22.
        int stored = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("font_size", 20);
        PageLine shown = reader.pageList.get(0);
        ReadChapterTest.openMenu(reader);
        User.tap(reader.getBinding().bottomMenuBinding.llWgDpFront);
        User.tap(reader.getBinding().fontSettingMenu.bigAIcon);
        // The first line captured before the tap leaving pageList is taken as the sign that the
        // chapter was laid out again.
        User.waitFor("the chapter laid out again", () -> !reader.pageList.contains(shown));

        assertTrue(ReaderPaint.getInstance().contentPaint.getTextSize() > before);
        assertEquals(stored + 2, MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("font_size", 20));
    }
}
