package unnamed;

import com.mg.yurao.api.TranslateApiService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import server.stubserver.LocalRedirect;

/**
 * Builds the Retrofit clients of the app: its own backend (createService with the app's
 * interceptors) and the translation, OCR and model services (one cached Retrofit per base URL).
 * Every client ends with LocalRedirect, which sends requests to the local stub server when the
 * yurao.server setting names one.
 */
public final class RetrofitProvider {

    /** Base URL of the app's own backend (user, config, order, feedback, invite). */
    public static final String BASE_URL = "https://api.service.example/";

    public static final Companion holder = new Companion();
    public static final Companion Builder = holder;
    public static final Companion INSTANCE = holder;

    public static final class Companion {
        private volatile RetrofitProvider provider;

        public RetrofitProvider getInstance() {
            if (provider == null) {
                synchronized (this) {
                    if (provider == null) {
                        provider = new RetrofitProvider();
                    }
                }
            }
            return provider;
        }

        public RetrofitProvider getClient() {
            return getInstance();
        }
    }

    // One Retrofit per base URL, built on first use.
    public final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    /** The app backend's service, with the given interceptors in their order. */
    public final TranslateApiService createService(Interceptor[] interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        client.addInterceptor(new LocalRedirect());
        return build(BASE_URL, client.build(), false).create(TranslateApiService.class);
    }

    /** A translation or OCR service at baseUrl, with the usual 30 second timeouts. */
    public final Object createService(Class<?> service, String baseUrl) {
        return retrofits.computeIfAbsent(baseUrl, new NamedFunction(this, baseUrl)).create(service);
    }

    /** A chat-completion service: answers stream in slowly, so reads may take two minutes. */
    public final Object createChatService(Class<?> service, String baseUrl) {
        return build(baseUrl, client(120), false).create(service);
    }

    /** A model service (vision OCR, AI gateway): uploads and answers may take two minutes. */
    public final Object createModelService(Class<?> service, String baseUrl) {
        return build(baseUrl, client(120), false).create(service);
    }

    /**
     * A Retrofit for baseUrl with 30 second timeouts. With scalars true, String bodies are read
     * as plain text before Gson is tried (the Google endpoints answer raw JSON arrays).
     */
    public final Retrofit buildRetrofit(String baseUrl, boolean scalars) {
        // The app's own backend (ApiCenter) knows the user by the token header NetInterceptor adds
        // (it reads the running app's stores, so a client built with no app running goes without).
        boolean app = BASE_URL.equals(baseUrl) && com.mg.base.BaseApplication.instance != null;
        return build(baseUrl, app ? client(30).newBuilder().addInterceptor(new com.mg.base.http.NetInterceptor()).build() : client(30), scalars);
    }

    /** Builds the cached Retrofit of one base URL (see createService). */
    public static Retrofit resolve(RetrofitProvider owner, String baseUrl) {
        return owner.buildRetrofit(baseUrl, false);
    }

    private static OkHttpClient client(int timeoutSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new LocalRedirect())
                .build();
    }

    private static Retrofit build(String baseUrl, OkHttpClient client, boolean scalars) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (scalars) {
            builder.addConverterFactory(ScalarsConverterFactory.create());
        }
        return builder.addConverterFactory(GsonConverterFactory.create()).build();
    }
}
