/*
 * Reader input callbacks for page turns, center taps, long presses, icon clicks and touch clears.
 */
package app.reader.ui;

public interface ReaderActions {

    boolean isEnabled();

    void onCenter();

    void onNextPage();

    void onPrePage();

    void onLongPress(boolean begin, float x, float y, int chapterIndex, int tp);

    void onIconClick(int page, int type);

    void onTouchClear();
}
