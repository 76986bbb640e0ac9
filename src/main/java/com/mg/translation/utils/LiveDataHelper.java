package com.mg.translation.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Observes a request's LiveData without a lifecycle owner, as the engines and managers have none.
 */
public class LiveDataHelper {

    /** Delivers the first value only, then stops observing. */
    public static <T> void observeOnce(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    /** Delivers every value for as long as the LiveData lives. */
    public static <T> void observe(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observeForever(observer::onChanged);
    }
}
