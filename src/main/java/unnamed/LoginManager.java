package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.utils.EncryptedSharedPreferencesUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The logged-in session under the names the screens use. It is the process's AccountRepository
 * (AccountRepository.getInstance creates this class), so both names share one user, one stored
 * JSON copy (USER_INFO_V2) and one JWT.
 */
public final class LoginManager extends AccountRepository {

    // The context the preference stores are opened with.
    public final Context store;
    // Set while, or once, the stored user has been read; the same flag as userLoaded.
    public final AtomicBoolean loading = userLoaded;
    // The cached user as BasicApp reads it; always equal to user.
    public volatile PhoneUser userInfo;

    public LoginManager(Context context) {
        super(context);
        this.store = this.context;
    }

    public static LoginManager getInstance(Context context) {
        return (LoginManager) AccountRepository.getInstance(context);
    }

    public static LoginManager from(Context context) {
        return getInstance(context);
    }

    /** Reads the stored user once (later calls change nothing). */
    public final void loadUser() {
        restoreUser();
        userInfo = user;
    }

    public final void loadUserInfo() {
        loadUser();
    }

    /**
     * Run after start-up: a cached user without a stored token can no longer reach the server,
     * so that session is cleared.
     */
    public final void checkLoginState() {
        loadUser();
        String token = AppPreferences.getInstance(context).getJwtToken();
        if (user != null && TextUtils.isEmpty(token)) {
            clearLogin();
        }
    }

    /**
     * Stores a fresh login: the user and its token. The screens that show the user's state (the
     * profile header, the VIP cards) re-read it on NO_AD_COUNT_CHANGE, as after a server refresh.
     */
    public final void saveLogin(PhoneUser user, String token) {
        saveSession(user, token);
        userInfo = this.user;
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
    }

    /** Stores new user data; a non-null token replaces the stored one. */
    public final void saveUser(PhoneUser user, String token) {
        if (user == null) {
            return;
        }
        saveSession(user, token);
        userInfo = this.user;
    }

    public final void saveUser(PhoneUser user) {
        saveUser(user, null);
    }

    public final void updateUser(PhoneUser user) {
        saveUser(user, null);
    }

    /** Ends the session without opening the login screen. */
    public final void logout() {
        clearLogin();
    }

    /** Ends the session; the screens showing the user re-read it, as after saveLogin. */
    public final void clearLogin() {
        logout(false);
        userInfo = null;
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
    }
}
