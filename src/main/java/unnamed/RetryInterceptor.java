/*
 * Repeats an OkHttp call inside the interceptor chain when its method is idempotent or its request
 * carries a RetryTag. An attempt that fails with a 5xx, 408 or 429 status, or with an IOException,
 * is made again after a delay that grows with each attempt. With maxRetries set to 1, a retryable
 * request makes at most two calls to proceed, while any other request makes exactly one.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp拦截器，用于在请求失败且条件符合时自动重试。
 */
public final class RetryInterceptor implements Interceptor {

    /**
     * 用于 Request.tag 标记需要重试的自定义请求。
     */
    public static final class RetryTag {
        /**
         * Only the presence of a tag of type RetryTag is checked, so this one shared instance can
         * mark any number of requests.
         */
        public static final RetryTag INSTANCE = new RetryTag();
    }

    private final int maxRetries;
    private final long retryDelayMs;

    /**
     * 创建拦截器实例。
     */
    public RetryInterceptor() {
        // One retry follows the first attempt, with a base delay of 500 ms that is multiplied by
        // the attempt number.
        this.maxRetries = 1;
        this.retryDelayMs = 500;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final String method = request.method();

        // Methods outside this list, such as POST or PATCH, are retried only when tagged with
        // RetryTag.
        boolean isEffectivelyIdempotent = "GET".equalsIgnoreCase(method) || "HEAD".equalsIgnoreCase(method) || "OPTIONS".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method);
        final boolean isMarkedForRetry = request.tag(RetryTag.class) != null;
        final boolean canRetry = isEffectivelyIdempotent || isMarkedForRetry;

        // totalAttempts really counts retries, because the loop runs totalAttempts + 1 times. A
        // value of 1 gives two calls and 0 gives one.
        final int totalAttempts = canRetry ? maxRetries : 0;
        IOException lastException = null;
        Response response = null;

        for (int attempt = 0; attempt <= totalAttempts; attempt++) {
            try {
                response = chain.proceed(request);

                if (attempt > 0) {
                    Objects.toString(request.url());
                }

                // On the last attempt this test fails, so the last response is returned even when
                // it is unsuccessful.
                if (!response.isSuccessful() && attempt < totalAttempts) {
                    final int code = response.code();
                    if (code >= 500 || code == 408 || code == 429) {
                        // The delay grows linearly: 500 ms before the second call, and 1000 ms
                        // would come before a third.
                        long waitTime = retryDelayMs * (attempt + 1L);

                        if (response.code() == 429) {
                            String retryAfter = response.header("Retry-After");
                            if (retryAfter != null && !retryAfter.isEmpty()) {
                                try {
                                    long seconds = Long.parseLong(retryAfter.trim());
                                    if (seconds > 0) {
                                        // A Retry-After value in whole seconds is capped at 30 and
                                        // can only lengthen the wait. "120" gives max(30000, 500)
                                        // = 30000 ms. A date, or any other text that fails to
                                        // parse, keeps the default delay.
                                        waitTime = Math.max(TimeUnit.SECONDS.toMillis(Math.min(seconds, 30)), waitTime);
                                    }
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }

                        // The failed response is closed before the next attempt so that its body
                        // and connection are released.
                        response.close();
                        response = null;

                        try {
                            Thread.sleep(waitTime);
                        } catch (InterruptedException ie) {
                            // Restoring the interrupt flag lets callers still see the interruption
                            // after it has been turned into an IOException.
                            Thread.currentThread().interrupt();
                            throw new IOException("Request interrupted during retry delay", ie);
                        }
                        continue;
                    }
                }
                return response;

            } catch (IOException e) {
                lastException = e;

                // Network failures are retried with the same linear delay but without any
                // Retry-After check, since no response exists.
                if (attempt < totalAttempts) {
                    long waitTime = retryDelayMs * (attempt + 1L);
                    try {
                        Thread.sleep(waitTime);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        TypeDispatcher.throwIOException("Request interrupted", ie);
                        return null;
                    }
                    continue;
                } else {
                    break;
                }
            }
        }

        // Reaching this point with a null response means the final attempt threw, so its
        // IOException is rethrown.
        if (response != null) {
            return response;
        } else {
            if (lastException != null) {
                throw lastException;
            } else {
                throw new IOException("Max retries exceeded");
            }
        }
    }
}
