package com.jalvilia.util;

import java.util.HashMap;

/**
 * The app's shared map that screens pass data through (getInstance().delegate, e.g. "chapterBeans").
 * The decompiled class also held Play services measurement's wrapper of the same name, which needs
 * package-private measurement internals; that part is app/measurement/AppMeasurementWrapper.java.
 */
public class AppMeasurementWrapper {
    public Object delegate;
    public static volatile AppMeasurementWrapper instance;

    /** The default instance holds an empty HashMap. */
    public AppMeasurementWrapper() {
        this.delegate = new HashMap<>();
    }

    /**
     * Creates the shared default instance lazily. The second check under the lock makes concurrent
     * first callers share one instance.
     */
    public static AppMeasurementWrapper getInstance() {
        if (instance == null) {
            synchronized (AppMeasurementWrapper.class) {
                if (instance == null) {
                    instance = new AppMeasurementWrapper();
                }
            }
        }
        return instance;
    }
}
