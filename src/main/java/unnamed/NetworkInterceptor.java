/*
 * OkHttp interceptor that first checks connectivity through the application context and refuses
 * the request with an IOException when there is no usable network. It then adds a jsonParams
 * header with device details and, when an account token exists, a token header. It times the call
 * to the rest of the chain, rethrows any IOException and returns the response as received.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.mg.base.DeviceInfo;
import com.mg.yurao.BasicApp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkInterceptor implements Interceptor {
    private static final String TAG = "NetInterceptor";
    private static final String JSONPARAMS = "jsonParams";
    // 慢请求阈值（毫秒）
    private static final long SLOW_REQUEST_THRESHOLD_MS = 3000;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 网络可用性检查（使用 ApplicationContext）
        Context context = App.instance;
        Context appCtx = null;
        if (context != null) {
            appCtx = context.getApplicationContext();
        }
        if (appCtx != null) {
            // Starting true means a missing ConnectivityManager, null capabilities or any
            // exception during the check all count as online; only a null active network or
            // capabilities without INTERNET block the request.
            boolean hasNet = true;
            try {
                ConnectivityManager cm = (ConnectivityManager) appCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    Network active = cm.getActiveNetwork();
                    if (active == null) {
                        hasNet = false;
                    } else {
                        NetworkCapabilities nc = cm.getNetworkCapabilities(active);
                        if (nc != null) {
                            hasNet = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        }
                    }
                }
            } catch (Exception ignore) {}
            if (!hasNet) {
                HttpUrl url = request.url();
                String method = request.method();
                String host = url != null ? url.host() : "";
                String path = url != null ? url.encodedPath() : "";
                String msg = "No network available";
                // The request is refused before any header is added or the chain is called; the
                // null return below is reached only if this call returns.
                MultiTypeFactory.throwIoException(msg);
                return null;
            }
        }
        // 读取现有请求构建新请求并添加自定义头
        Request.Builder builder = request.newBuilder();

        // If building the device JSON throws, neither header is added but the request is still
        // sent.
        try {
            String deviceInfo = DeviceInfo.buildJsonParams();
            builder.addHeader(JSONPARAMS, deviceInfo);
            String token = null;
            // A failure while reading the token only drops the token header; jsonParams has
            // already been added.
            try {
                App app = App.instance;
                if (app != null && ((BasicApp) app).modularizeImpl != null
                        && ((BasicApp) app).modularizeImpl.getAccountRepository() != null) {
                    token = ((BasicApp) app).modularizeImpl.getAccountRepository().getToken();
                }
            } catch (Exception e) {
                // 忽略错误
            }
            // A null or empty token sends no token header.
            if (token != null && !token.isEmpty()) {
                builder.addHeader("token", token);
            }
        } catch (Exception e) {
            // 忽略错误
            e.getMessage();
        }

        Request finalRequest = builder.build();
        // nanoTime is monotonic, and only the time spent in proceed, including later interceptors
        // and the network, is measured.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(finalRequest);
        } catch (IOException ex) {
            long elapsed = System.nanoTime() - startNs;
            HttpUrl url = finalRequest.url();
            String method = finalRequest.method();
            String host = url != null ? url.host() : "";
            String path = url != null ? url.encodedPath() : "";
            String exMsg = ex.getMessage();
            // The original exception is rethrown unchanged, so callers see the real failure.
            throw ex;
        }
        long elapsedNs = System.nanoTime() - startNs;
        // Example: 3,500,000,000 ns gives 3500 ms, which exceeds 3000 and counts as slow; exactly
        // 3000 ms does not, since the test is strict.
        long elapsedMs = elapsedNs / 1_000_000;
        boolean slow = elapsedMs > SLOW_REQUEST_THRESHOLD_MS;
        if (slow) {
            HttpUrl url = finalRequest.url();
            String method = finalRequest.method();
            String host = url != null ? url.host() : "";
            String path = url != null ? url.encodedPath() : "";
            int code = response.code();
        }

        return response;
    }
}
