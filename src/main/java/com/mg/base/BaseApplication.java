package com.mg.base;

import android.app.Application;

import auth.TokenManager;
import unnamed.AppExecutors;

/**
 * Base of the app's Application: publishes the running instance and holds what the modules reach
 * through it (the shared executors, the app's IModularize and the stored sign-in data).
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static final Companion Companion = new Companion();

    private IModularize modularize;
    private DataManager dataManager;

    /** Returns null until onCreate has run. */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public AppExecutors getAppExecutors() {
        return AppExecutors.getInstance();
    }

    /** The app side of the modules (keys, VIP state, history); set by the app at start. */
    public IModularize getModularize() {
        return modularize;
    }

    public IModularize getModularizeImpl() {
        return modularize;
    }

    public void setModularize(IModularize modularize) {
        this.modularize = modularize;
    }

    public DataManager getDataManager() {
        if (dataManager == null) {
            dataManager = new DataManager(TokenManager.getInstance(this));
        }
        return dataManager;
    }

    /** Stored sign-in data. */
    public static final class DataManager {
        public final TokenManager tokenStore;

        public DataManager(TokenManager tokenStore) {
            this.tokenStore = tokenStore;
        }
    }

    /** Static access for callers that go through BaseApplication.Companion. */
    public static final class Companion {
        public AppExecutors getInstance() {
            return AppExecutors.getInstance();
        }

        public AppExecutors getAppExecutors() {
            return AppExecutors.getInstance();
        }

        /** The crash reporter of the running app. */
        public CrashReporter getReporter() {
            return CrashReporter.get(instance);
        }
    }
}
