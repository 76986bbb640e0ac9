package server.stubserver;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for nothing: it is the setting that points the app at the stub server. With the
 * system property yurao.server set (e.g. -Dyurao.server=http://127.0.0.1:8787), a request for
 * https://HOST/PATH?QUERY goes to http://127.0.0.1:8787/HOST/PATH?QUERY instead, for every host
 * but the stub server's own. Without the property, requests and URLs pass unchanged.
 *
 * Installed as the last application interceptor where the code builds its OkHttp clients
 * (addInterceptor(new LocalRedirect())), so the code's own interceptors still see the real URL;
 * url(String) does the same for the URLs the code opens without OkHttp.
 */
public final class LocalRedirect implements Interceptor {
    public static final String PROPERTY = "yurao.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl to = redirect(request.url());
        return chain.proceed(to == null ? request : request.newBuilder().url(to).build());
    }

    /** The stub server's address for the URL, or null when the setting is off or it is local. */
    static HttpUrl redirect(HttpUrl url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) return null;
        HttpUrl server = HttpUrl.parse(base);
        if (server == null || url.host().equals(server.host()) && url.port() == server.port()) return null;
        HttpUrl.Builder b = server.newBuilder().encodedPath("/" + url.host() + url.encodedPath());
        b.encodedQuery(url.encodedQuery());
        return b.build();
    }

    /** The same redirect for a URL string; the string itself when the setting is off. */
    public static String url(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        HttpUrl to = parsed == null ? null : redirect(parsed);
        return to == null ? url : to.toString();
    }
}
