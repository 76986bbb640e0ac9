package com.mg.yurao.module.home;

import androidx.lifecycle.ViewModel;

import com.mg.base.LogManager;

import unnamed.ErrorSink;

/**
 * View model of the home screen; the settings screen also takes one. Its requests hand their
 * errors to handleError through ViewModelErrorHandler (mode 0).
 */
public class HomeViewModel extends ViewModel {

    /** A failed request is reported to the observer of the sink as a null result. */
    @SuppressWarnings("unchecked")
    public static void handleError(ErrorSink sink, Throwable throwable) {
        LogManager.e("HomeViewModel error: " + (throwable != null ? throwable.getMessage() : null));
        sink.setValue(null);
    }
}
