/*
 * OkHttp interceptor that adds the saved JWT as a Bearer Authorization header; login, invite-check
 * and update-check URLs, and any call made while no token is stored, pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP 请求拦截器，自动添加 JWT Token
 * 在所有需要认证的 API 请求中自动添加 Authorization header
 */
public final class AuthInterceptor implements Interceptor {
    /**
     * Must be set before the first request that is not skipped, because it goes straight to
     * AppPreferences.getInstance; nothing in this class assigns it.
     */
    public Context context;
    
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Matching is by substring on the full URL, so a query string or longer path containing
        // one of these segments also skips the token.
        String url = originalRequest.url().toString();
        
        // 跳过不需要认证的 API
        if (url.contains("/api/user/login") || url.contains("/api/user/login-by-userid")
                || url.contains("/api/user/invite/check") || url.contains("/api/update/check")) {
            return chain.proceed(originalRequest);
        }
        
        // 检查并添加 token
        AppPreferences prefs = AppPreferences.getInstance(context);
        String token = prefs.getJwtToken();
        
        // A null or empty token sends the request without authentication rather than failing it.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(originalRequest);
        }
        
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // header() replaces any Authorization header the caller already set instead of adding a
        // second one.
        requestBuilder.header("Authorization", "Bearer " + token);
        
        Request authenticatedRequest = requestBuilder.build();
        return chain.proceed(authenticatedRequest);
    }
}
