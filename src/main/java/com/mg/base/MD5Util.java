package com.mg.base;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lowercase hex digits.
 */
public class MD5Util {

    /** An empty or null charset name hashes the string's bytes in the platform charset. */
    public static String MD5Encode(String origin, String charsetName) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = (charsetName == null || charsetName.isEmpty())
                    ? origin.getBytes() : origin.getBytes(Charset.forName(charsetName));
            byte[] hash = digest.digest(bytes);
            StringBuilder builder = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(String origin) {
        return MD5Encode(origin, "UTF-8");
    }
}
