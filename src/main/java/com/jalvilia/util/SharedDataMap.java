package com.jalvilia.util;

import java.util.HashMap;

/**
 * The app's shared map that screens pass data through (getInstance().delegate, e.g. "chapterBeans").
 * The decompiled class, named AppMeasurementWrapper, also held Play services measurement's wrapper,
 * which needs package-private measurement internals; that part is
 * app/measurement/AppMeasurementWrapper.java.
 */
public class SharedDataMap {
    public Object delegate;
    public static volatile SharedDataMap instance;

    /** The default instance holds an empty HashMap. */
    public SharedDataMap() {
        this.delegate = new HashMap<>();
    }

    /**
     * Creates the shared default instance lazily. The second check under the lock makes concurrent
     * first callers share one instance.
     */
    public static SharedDataMap getInstance() {
        if (instance == null) {
            synchronized (SharedDataMap.class) {
                if (instance == null) {
                    instance = new SharedDataMap();
                }
            }
        }
        return instance;
    }
}
