package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Treats a LiveData that a background task fills once as a future: the callback gets the first
 * value set after binding and is then detached. The observer is attached on the main thread, as
 * LiveData requires, whatever thread binds it.
 */
public final class FutureBinder {

    public static <T> void bind(final LiveData<T> future, final Observer<? super T> callback) {
        final Observer<T> once = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                future.removeObserver(this);
                callback.onChanged(value);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            future.observeForever(once);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> future.observeForever(once));
        }
    }

    public static <T> void addCallback(LiveData<T> future, Observer<? super T> callback) {
        bind(future, callback);
    }
}
