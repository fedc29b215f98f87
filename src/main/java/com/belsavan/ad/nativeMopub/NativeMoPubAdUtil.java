/*
 * Holds two settings with getters and setters, a timeout of 20 and a minimum count of 3 by
 * default. They are instance fields, and each getInstance call returns a new object, so a value
 * set on one instance is not seen by others.
 */
package com.belsavan.ad.nativeMopub;

import java.util.HashMap;

public class NativeMoPubAdUtil {
    private static HashMap<String, Long> lastRequestTimeHashMap = new HashMap();
    private static HashMap<String, Boolean> isLoadAdHashMap = new HashMap();
    private int timeOut = 20, minNum = 3;

    public static NativeMoPubAdUtil getInstance() {
        synchronized (NativeMoPubAdUtil.class) {
            return new NativeMoPubAdUtil();
        }
    }

    public int getMinNum() {
        return minNum;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
