package com.mg.base;

import android.content.Context;

import unnamed.AppExecutors;

/**
 * The application context and the shared executors for code that has no context of its own.
 */
public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public static AppContextProvider instance() {
        return INSTANCE;
    }

    /** The running application; null before it has been created. */
    public static Context getContext() {
        return BaseApplication.instance;
    }

    /** The usage and membership state of the app (free-use count, subtitle time, VIP expiry). */
    public AppUsage usage() {
        return AppUsage.INSTANCE;
    }

    public AppExecutors getExecutors() {
        return AppExecutors.getInstance();
    }
}
