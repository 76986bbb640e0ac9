package auth;

import android.content.Context;

import com.mg.base.MmkvUtils;

/**
 * The sign-in token (JWT) that AccountRepository stores after a login.
 */
public class TokenManager {
    private static TokenManager instance;
    private final Context context;

    private TokenManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new TokenManager(context);
        }
        return instance;
    }

    /** The stored token, or null when nobody is signed in. */
    public String getToken() {
        return MmkvUtils.getInstance(context).getString("JWT_TOKEN", null);
    }
}
