/*
 * Stores the reading orientation as an int under read_orientation in SPUtils, with vertical as the
 * default when nothing is saved.
 */
package com.belsavan.ad.utils;

/**
 * 阅读模式工具
 */
public class ReadUtils {

    private static final int HORIZONTAL = 0;    // 横向模式
    private static final int VERTICAL = 1;      // 竖向模式

    /**
     * 设置横向模式
     */
    public static void setHorizontal() {
        SPUtils.putInt("read_orientation", HORIZONTAL);
    }

    /**
     * 设置竖向模式
     */
    public static void setVertical() {
        SPUtils.putInt("read_orientation", VERTICAL);
    }

    /**
     * 模式切换
     */
    public static void changeOrientation() {

        // Any state other than vertical, including an unexpected stored number, switches to
        // vertical.
        if (isVertical()) {
            setHorizontal();
        } else {
            setVertical();
        }

    }

    /**
     * 是否为横向模式
     */
    public static boolean isHorizontal() {
        return SPUtils.getInt("read_orientation", VERTICAL) == HORIZONTAL;
    }

    /**
     * 是否为竖向模式
     */
    public static boolean isVertical() {
        // An unset key counts as vertical, matching the default used in isHorizontal, so both
        // checks agree on a fresh install.
        return VERTICAL == SPUtils.getInt("read_orientation", VERTICAL);
    }

}
