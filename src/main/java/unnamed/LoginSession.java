/*
 * Serializable holder of an expiry, a token and a PhoneUser, exposing only the token and user
 * through getters.
 */
package unnamed;

import com.mg.base.vo.PhoneUser;

import java.io.Serializable;

public final class LoginSession implements Serializable {
    private long expire;
    private String token;
    private PhoneUser user;

    public final String getToken() {
        return this.token;
    }

    public final PhoneUser getUser() {
        return this.user;
    }
}
