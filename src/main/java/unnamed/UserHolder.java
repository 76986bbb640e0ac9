/*
 * Holds a PhoneUser for serialization and exposes it only through a getter.
 */
package unnamed;

import com.mg.base.vo.PhoneUser;

import java.io.Serializable;

public final class UserHolder implements Serializable {
    private PhoneUser user;

    public final PhoneUser getUser() {
        return user;
    }
}
