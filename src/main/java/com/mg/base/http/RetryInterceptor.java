/*
 * Retries a request up to maxRetries extra times when it throws an IOException or gets a 5xx, 408
 * or 429 response. Between tries it sleeps retryDelayMs multiplied by the attempt number. Other
 * unsuccessful responses return at once, and the final attempt's response is returned whatever its
 * code.
 */
package com.mg.base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.Logger;

public class RetryInterceptor implements Interceptor {
    private final int maxRetries;
    private final long retryDelayMs;

    public RetryInterceptor(int maxRetries, long retryDelayMs) {
        this.maxRetries = maxRetries;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException lastException = null;

        // With maxRetries 2 there are at most three attempts. At 500 ms the waits between them are
        // 500 ms, then 1000 ms.
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            try {
                Response response = chain.proceed(request);

                if (response.isSuccessful() || attempt == maxRetries) {
                    return response;
                }

                if (response.code() >= 500 || response.code() == 408 || response.code() == 429) {
                    // The failed response is closed before retrying so its connection is released.
                    response.close();
                    try {
                        Thread.sleep(retryDelayMs * (attempt + 1));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new IOException("Request interrupted during retry delay", e);
                    }
                } else {
                    return response;
                }

            } catch (IOException e) {
                lastException = e;

                // No sleep follows the final failed attempt; the loop ends and that exception is
                // thrown below.
                if (attempt < maxRetries) {
                    try {
                        Thread.sleep(retryDelayMs * (attempt + 1));
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                        Logger.error("Request interrupted", interruptedException);
                        throw new IOException("Request interrupted during retry delay", interruptedException);
                    }
                }
            }
        }

        // Only a negative maxRetries, which skips the loop, reaches here with lastException still
        // null.
        throw lastException != null ? lastException : new IOException("Max retries exceeded");
    }
}
