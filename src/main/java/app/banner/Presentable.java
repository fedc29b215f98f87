package app.banner;

public interface Presentable {
    /**
     * Takes no arguments and returns nothing.
     */
    void show();
}
