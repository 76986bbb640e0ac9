/*
 * Adds gzip Accept-Encoding, a jsonParams header from BaseHeader, and a token header when the
 * token store holds a non-empty token. It then rewrites each response's Cache-Control to a
 * five-minute max-age.
 */
package com.mg.base.http;

import android.text.TextUtils;

import com.mg.base.BaseApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {

    private static final String JSONPARAMS = "jsonParams";
    private final String TAG;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        chain.request();
        String jsonParams = BaseHeader.getHeaderJson();
        // Requires BaseApplication.instance to be set before any request runs; the token is read
        // per request, so a changed token applies from the next call.
        String token = BaseApplication.instance.getDataManager().tokenStore.getToken();

        Request.Builder builder = chain.request().newBuilder().addHeader("Accept-Encoding", "gzip")
                .addHeader("jsonParams", jsonParams);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }

        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);
        long maxAge = 5;
        // Five minutes is rendered as "max-age=300", and header() replaces whatever Cache-Control
        // the server sent.
        CacheControl cacheControl = (new CacheControl.Builder()).maxAge((int) maxAge, TimeUnit.MINUTES).build();
        return response.newBuilder().header("Cache-Control", cacheControl.toString()).build();
    }

    public NetInterceptor() {

        this.TAG = "NetInterceptor";
    }


}
