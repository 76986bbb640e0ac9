/*
 * Builds Retrofit instances over four OkHttp clients that differ only in timeout, and picks one
 * per call from the device's current network type. getRetrofit reads the network quality, forms a
 * cache key from the base URL, the converter choice and the quality, and builds the Retrofit once
 * per key with the matching client. The create*Service methods turn those cached instances into
 * service proxies. The OCR and language-model paths keep their own keys but always take the
 * longest-timeout client. All clients share one connection pool and one dispatcher, so their
 * limits apply across every service together.
 */
package com.mg.base.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mg.base.AppLog;
import com.mg.base.AppContextProvider;
import com.mg.translation.http.ocr.qwen.QwenOcrService;

import unnamed.NetworkInterceptor;

import server.stubserver.LocalRedirect;

import java.net.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitServiceManager {
    private static final String TAG = "RetrofitServiceManager";

    /**
     * Seconds applied to the call, connect, read and write timeouts of the matching client. The
     * quality chosen in currentNetworkQuality decides which one a new Retrofit gets.
     */
    private static final int FAST_TIMEOUT_SECONDS = 6;
    private static final int NORMAL_TIMEOUT_SECONDS = 12;
    private static final int SLOW_TIMEOUT_SECONDS = 25;
    private static final int VPN_TIMEOUT_SECONDS = 35;

    /**
     * Passed to each client's RetryInterceptor as its retry count and its delay in milliseconds.
     */
    private static final int MAX_RETRIES = 3;
    private static final int RETRY_DELAY_MS = 800;
    private static final int MAX_IDLE_CONNECTIONS = 12;
    private static final int KEEP_ALIVE_SECONDS = 600;

    private final OkHttpClient fastClient;
    private final OkHttpClient normalClient;
    private final OkHttpClient slowClient;
    private final OkHttpClient vpnClient;

    /**
     * Keyed by base URL, converter or service kind, and network quality. Entries stay until
     * clearCache, so a device that moves between networks gains one entry per quality seen for
     * each URL.
     */
    private final ConcurrentHashMap<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();

    private RetrofitServiceManager() {
        // All clients share one connection pool and dispatcher.
        ConnectionPool pool = new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);

        // Shared by all four clients, so at most 64 requests run at once across every service, and
        // at most 16 per host, whichever client issued them.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(64);
        dispatcher.setMaxRequestsPerHost(16);

        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();

        fastClient = createClient(FAST_TIMEOUT_SECONDS, pool, dispatcher, loggingInterceptor, true, false);
        normalClient = createClient(NORMAL_TIMEOUT_SECONDS, pool, dispatcher, loggingInterceptor, true, false);
        slowClient = createClient(SLOW_TIMEOUT_SECONDS, pool, dispatcher, loggingInterceptor, true, false);
        vpnClient = createClient(VPN_TIMEOUT_SECONDS, pool, dispatcher, loggingInterceptor, true, false);
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * All four calls in the constructor pass true and false for the two flags, so each client gets
     * the custom DNS and keeps the system proxy.
     */
    private OkHttpClient createClient(int timeoutSeconds,
                                      ConnectionPool pool,
                                      Dispatcher dispatcher,
                                      HttpLoggingInterceptor loggingInterceptor,
                                      boolean useCustomDns,
                                      boolean useNoProxy) {
        // Application interceptors run in the order they are added, so the retry interceptor sees
        // each request after the logging one and before LocalRedirect, while NetworkInterceptor
        // runs on each network attempt. callTimeout bounds the whole call, including any retries
        // made inside the chain, so the fast client ends a call after 6 seconds in total.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(pool)
                .dispatcher(dispatcher)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new RetryInterceptor(MAX_RETRIES, RETRY_DELAY_MS))
                .addInterceptor(new LocalRedirect())
                .addNetworkInterceptor(new NetworkInterceptor())
                .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .followSslRedirects(true);

        if (useCustomDns) {
            AppLog.log("使用自定义DNS解析");
            builder.dns(OkHttpDns.InstanceHolder.instance);
        }
        if (useNoProxy) {
            AppLog.log("使用NO_PROXY配置，绕过系统代理/VPN");
            builder.proxy(Proxy.NO_PROXY);
        }

        return builder.build();
    }

    private enum NetworkQuality {
        FAST,
        NORMAL,
        SLOW,
        VPN
    }

    /**
     * VPN is checked before the network type, so Wi-Fi under a VPN still gets the 35-second
     * client. A missing context or ConnectivityManager, or any exception, falls back to NORMAL,
     * while no active or connected network gives SLOW.
     */
    private NetworkQuality currentNetworkQuality() {
        try {
            Context context = AppContextProvider.getContext();
            if (context == null) return NetworkQuality.NORMAL;
            if (VpnDetector.isVpnActive(context)) return NetworkQuality.VPN;

            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) return NetworkQuality.NORMAL;

            NetworkInfo active = manager.getActiveNetworkInfo();
            if (active == null || !active.isConnected()) return NetworkQuality.SLOW;

            switch (active.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkQuality.FAST;
                case ConnectivityManager.TYPE_MOBILE:
                    return classifyMobileQuality(active);
                default:
                    return NetworkQuality.NORMAL;
            }
        } catch (Exception ignore) {
            return NetworkQuality.NORMAL;
        }
    }

    /**
     * LTE, subtype 19 and NR give FAST, and the HSPA family gives NORMAL. GPRS, EDGE and any
     * unlisted subtype all give SLOW.
     */
    private NetworkQuality classifyMobileQuality(NetworkInfo info) {
        int subtype = info.getSubtype();
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_LTE: // 4G
            case 19:                                // LTE carrier aggregation
            case TelephonyManager.NETWORK_TYPE_NR:  // 5G
                return NetworkQuality.FAST;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkQuality.NORMAL;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NetworkQuality.SLOW;
            default:
                return NetworkQuality.SLOW;
        }
    }

    private OkHttpClient selectClient(NetworkQuality quality) {
        switch (quality) {
            case FAST:
                return fastClient;
            case SLOW:
                return slowClient;
            case VPN:
                return vpnClient;
            case NORMAL:
            default:
                return normalClient;
        }
    }

    /**
     * The holder class is initialised on the first call, so the clients and pool are built lazily
     * and only once, under the JVM's class-initialisation locking.
     */
    public static RetrofitServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Quality is read on every call before the cache lookup, so the same base URL can yield
     * different Retrofit instances. For example, base URL B with Gson on Wi-Fi gives the key
     * "B_false_FAST", built with fastClient. The same call later on GPRS gives "B_false_SLOW" and
     * a second instance built with slowClient. computeIfAbsent builds each key at most once, even
     * under concurrent calls.
     */
    public Retrofit getRetrofit(String baseUrl, boolean useScalarsConverter) {
        NetworkQuality quality = currentNetworkQuality();
        String cacheKey = baseUrl + "_" + useScalarsConverter + "_" + quality.name();
        return retrofitCache.computeIfAbsent(cacheKey, key -> {
            OkHttpClient client = selectClient(quality);
            AppLog.log("创建Retrofit实例: " + baseUrl + ", 网络质量: " + quality.name());
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl);

            // Only one converter is registered on each instance, which is why the converter choice
            // is part of the cache key.
            if (useScalarsConverter) {
                builder.addConverterFactory(ScalarsConverterFactory.create());
            } else {
                builder.addConverterFactory(GsonConverterFactory.create());
            }

            return builder.build();
        });
    }

    private static class InstanceHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    /**
     * Drops only the Retrofit instances; the clients, pool and dispatcher stay. Services created
     * earlier keep their old instance, and the next get or create call rebuilds for the quality
     * current at that time.
     */
    public void clearCache() {
        retrofitCache.clear();
    }

    /**
     * Always the Gson instance for one fixed base URL, under the network quality current at the
     * call.
     */
    public <T> T createApiService(Class<T> serviceClass) {
        return getRetrofit("https://api.example/", false).create(serviceClass);
    }

    public <T> T createOcrService(String baseUrl, Class<T> serviceClass) {
        // The "_ocr_" segment keeps these entries apart from getRetrofit's "_true_" and "_false_"
        // keys for the same URL. Quality is still part of the key even though the client is
        // vpnClient for every quality, so one URL can hold up to four identically configured
        // entries.
        String cacheKey = baseUrl + "_ocr_" + currentNetworkQuality().name();
        return retrofitCache.computeIfAbsent(cacheKey,
                key -> new Retrofit.Builder()
                        .client(vpnClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(baseUrl)
                        .build())
                .create(serviceClass);
    }

    /**
     * Uses the scalars converter, so the service's methods exchange raw bodies such as String
     * instead of Gson-parsed objects.
     */
    public <T> T createScalarService(String baseUrl, Class<T> serviceClass) {
        return getRetrofit(baseUrl, true).create(serviceClass);
    }

    public <T> T createGsonService(String baseUrl, Class<T> serviceClass) {
        return getRetrofit(baseUrl, false).create(serviceClass);
    }

    /** Same as createGsonService. */
    public <T> T createService(String baseUrl, Class<T> serviceClass) {
        return createGsonService(baseUrl, serviceClass);
    }

    /**
     * Services of the language models, which answer slowly: like createOcrService they always use
     * vpnClient with its long timeouts.
     */
    public <T> T createLlmService(String baseUrl, Class<T> serviceClass) {
        // Uses "_llm_" rather than "_ocr_", so an OCR service and a language-model service on the
        // same base URL get separate but identically configured Retrofit instances.
        String cacheKey = baseUrl + "_llm_" + currentNetworkQuality().name();
        return retrofitCache.computeIfAbsent(cacheKey,
                key -> new Retrofit.Builder()
                        .client(vpnClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(baseUrl)
                        .build())
                .create(serviceClass);
    }

    /** The Qwen OCR service of the given DashScope region. */
    public QwenOcrService createQwenOcrService(String baseUrl) {
        // Routed through createLlmService, so it shares the "_llm_" entries and the 35-second
        // vpnClient.
        return createLlmService(baseUrl, QwenOcrService.class);
    }
}
