/*
 * Sends an error report in the background by running an ErrorLogCallable with the given int and
 * exception class name on RxJava's io scheduler, ignoring both its result and any error.
 */
package com.mg.yurao.module.error;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ErrorLogCallable;

public class UploadErrorLog {

    public static UploadErrorLog instance;

    public static final Gson gson = new Gson();

    public static void upload(Context context, int stackTrace, String exceptionClass) {
        if (context == null) return;
        // The application context is passed so the background task does not hold on to a caller's
        // Activity, and the empty error handler stops RxJava from rethrowing a failure.
        final Context appContext = context.getApplicationContext();

        Observable.fromCallable(new ErrorLogCallable(appContext, stackTrace, exceptionClass))
                .subscribeOn(Schedulers.io())
                .subscribe(fileResponse -> {

                }, error -> {
                });
    }


}
