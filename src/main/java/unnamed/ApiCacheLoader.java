/*
 * Fires an ErrorLogCallable for the given api type and country on the RxJava io scheduler, ignores
 * its result and logs any error. A null context returns without doing anything.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class ApiCacheLoader {
    public static final Gson gson = new Gson();
    public static ApiCacheLoader instance;

    public static void fetchAndCache(Context context, int apiType, String country) {
        if (context == null) return;
        final Context appContext = context.getApplicationContext();

        // The returned Disposable is not kept, so nothing here can cancel the request.
        Observable.fromCallable(new ErrorLogCallable(appContext, apiType, country))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> {},
                        error -> Log.e("ApiCacheLoader", "Cache api failed: " + error)
                );
    }
}
