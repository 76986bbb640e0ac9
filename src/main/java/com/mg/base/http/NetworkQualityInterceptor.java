/*
 * Passes each request through the chain unchanged, returning the response or rethrowing the
 * IOException so callers see the same outcome as without it.
 */
package com.mg.base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkQualityInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The start time is taken before proceed, so a span measured from it covers the whole
        // downstream chain.
        long startTimeMillis = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            long endTimeMillis = System.currentTimeMillis();
            String host = request.url().host();
            int statusCode = response.code();
            return response;
        } catch (IOException e) {
            long endTimeMillis = System.currentTimeMillis();
            String host = request.url().host();
            String errorMessage = e.getMessage();
            throw e;
        }
    }

}
