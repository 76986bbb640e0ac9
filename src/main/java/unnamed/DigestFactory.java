/*
 * Supplies the pool in SafeKeyGenerator with holders, each wrapping its own new SHA-256
 * MessageDigest; a missing algorithm is passed to MultiFactory.throwUnchecked.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements Pools.Factory {
    @Override
    public final Object create() {
        try {
            return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            MultiFactory.throwUnchecked(e);
            return null;
        }
    }
}
