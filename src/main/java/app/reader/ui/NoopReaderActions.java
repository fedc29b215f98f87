/*
 * ReaderActions that reports itself enabled yet leaves every callback empty, so page turns, taps,
 * long presses, icon clicks and touch clears passed to it have no effect.
 */
package app.reader.ui;

public class NoopReaderActions implements ReaderActions {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onCenter() {
    }

    @Override
    public void onNextPage() {
    }

    @Override
    public void onPrePage() {
    }

    @Override
    public void onLongPress(boolean begin, float x, float y, int chapterIndex, int paragraphIndex) {
    }

    @Override
    public void onIconClick(int page, int type) {
    }

    @Override
    public void onTouchClear() {
    }
}
