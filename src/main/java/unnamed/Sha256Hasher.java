/*
 * Hashes a string with SHA-256 and renders the 32-byte digest as 64 lowercase hex characters.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher {
    // Returns the lowercase hex SHA-256 of the string, or "" if the algorithm is unavailable.
    public static String hash(String s) {
        String result = "";
        // getBytes uses the platform default charset, so non-ASCII text can hash differently
        // between platforms.
        byte[] bytes = s.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
        } catch (NoSuchAlgorithmException e) {
            return result;
        }
        byte[] hashBytes = digest.digest();
        for (int i = 0; i < hashBytes.length; i++) {
            String hex = Integer.toHexString(hashBytes[i] & 0xff);
            // Pads single digits: byte 10 gives "a", which is written as "0a"; the & 0xff turns
            // byte -1 into "ff".
            if (hex.length() == 1) {
                result = result.concat("0");
            }
            result = result.concat(hex);
        }
        return result;
    }
}
