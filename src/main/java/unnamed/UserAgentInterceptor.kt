/*
 * OkHttp interceptor that replaces the User-Agent header on each outgoing request with the
 * holder's current value, then passes the request down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(@JvmField val userAgentSource: UserAgentHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestWithUserAgent =
            originalRequest
                .newBuilder()
                .header("User-Agent", userAgentSource.userAgent.value as String)
                .build()
        return chain.proceed(requestWithUserAgent)
    }
}
