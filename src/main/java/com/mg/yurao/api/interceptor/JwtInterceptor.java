/*
 * OkHttp interceptor that adds a Bearer Authorization header with the stored JWT. Login,
 * invite-check and update-check requests go out unchanged. When the stored token is null or empty,
 * the request also proceeds without the header.
 */
package com.mg.yurao.api.interceptor;

import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.yurao.utils.EncryptedSharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * JWT令牌拦截器
 * 自动在请求头中添加Authorization Header
 */
public class JwtInterceptor implements Interceptor {
    
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();

        // 登录、邀请码校验、版本检查接口不携带令牌
        if (url.contains("/api/user/login") || url.contains("/api/user/login-by-userid")
                || url.contains("/api/user/invite/check") || url.contains("/api/update/check")) {
            return chain.proceed(originalRequest);
        }
        
        // 获取JWT令牌
        String token = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(null).context)
                .getString("JWT_TOKEN", null);
        
        // 如果令牌存在且不为空，添加到请求头
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any Authorization value already present rather than adding a
            // second one.
            Request newRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
            return chain.proceed(newRequest);
        }
        
        // 如果没有令牌，继续原始请求（某些接口不需要认证）
        return chain.proceed(originalRequest);
    }
}
