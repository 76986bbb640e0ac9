/*
 * Observes LiveData without a lifecycle owner. observeOnce delivers at most one value and then
 * detaches. observeNested chains two one-shot observations: the first value picks a second
 * LiveData, whose first value reaches the caller.
 */
package com.mg.translation.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveDataHelper {

    public interface NestedLiveDataProvider<T, R> {
        MutableLiveData<R> provide(T data);
    }

    public static <T, R> void observeNested(
            MutableLiveData<T> source,
            NestedLiveDataProvider<T, R> provider,
            Observer<R> nestedObserver) {

        observeOnce(source, data -> {
            MutableLiveData<R> nestedLiveData = provider.provide(data);
            if (nestedLiveData != null) {
                observeOnce(nestedLiveData, nestedObserver);
            }
        });
    }

    /**
     * Must be called on the main thread, as observeForever requires. A null liveData is ignored.
     */
    public static <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        if (liveData != null) {
            // The flag and the removeObserver call together keep the wrapped observer to a single
            // value.
            Observer<T> oneTime = new Observer<T>() {
                private boolean delivered = false;

                @Override
                public void onChanged(T data) {
                    if (!delivered) {
                        delivered = true;
                        liveData.removeObserver(this);
                        observer.onChanged(data);
                    }
                }
            };
            liveData.observeForever(oneTime);

            // 添加超时机制
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                liveData.removeObserver(oneTime);
            }, 30000); // 30秒超时
        }
    }

    /** Delivers every value for as long as the LiveData lives; must run on the main thread. */
    public static <T> void observe(LiveData<T> liveData, Observer<T> observer) {
        if (liveData != null) {
            liveData.observeForever(observer);
        }
    }
}
