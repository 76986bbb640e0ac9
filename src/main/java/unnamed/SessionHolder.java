package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Watches the app backend's answers for an expired session: a 401 clears the stored login and
 * tells the user on the main thread (DispatchRunnable7 op 10). The response itself is passed on.
 */
public final class SessionHolder implements Interceptor {
    public Context context;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401 && context != null) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable7(this, 10));
        }
        return response;
    }
}
