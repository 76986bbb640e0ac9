package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

/**
 * Play Services sign-in {@link Api} definitions. Only the public
 * {@code "SignIn.API"} and its client builder are kept in fields; the
 * {@code "SignIn.INTERNAL_API"} instance is created but not stored.
 */
public final class SignInApis {

    /** The {@link Api} description for sign-in. */
    public static final Api signInApi;

    /** Client builder used by {@link #signInApi}. */
    public static final SignInCallbacks signInCallbacks;

    static {
        // Each Api gets its own ClientKey; the two keys are never shared.
        Api.ClientKey signInApiKey = new Api.ClientKey<>();
        Api.ClientKey signInInternalApiKey = new Api.ClientKey<>();
        signInCallbacks = new SignInCallbacks();
        SignInInternalCallbacks signInInternalCallbacks = new SignInInternalCallbacks();
        new Scope("profile");
        new Scope("email");
        // signInApi pairs the "SignIn.API" name with signInCallbacks and signInApiKey.
        signInApi = new Api<>("SignIn.API", signInCallbacks, signInApiKey);
        new Api<>("SignIn.INTERNAL_API", signInInternalCallbacks, signInInternalApiKey);
    }
}
