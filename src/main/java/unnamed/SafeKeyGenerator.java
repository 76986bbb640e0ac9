/*
 * Turns a cache key into a hex string of its SHA-256 digest, remembered in a cache. The lookup
 * runs under the cache's lock; on a miss a DigestHolder is borrowed from a pool, the key feeds its
 * digest, and the bytes are hex-encoded in a shared char buffer under that buffer's lock before
 * the string is stored in the cache.
 */
package unnamed;

import java.security.MessageDigest;

public final class SafeKeyGenerator {
    public final BaseLruCache<CacheKey2, String> cache = new BaseLruCache<>(1000L);
    public final Pools.Pool digestPool = Pools.newPool(10, new DigestFactory());

    public final String safeKey(CacheKey2 key) {
        String str;
        synchronized (this.cache) {
            str = (String) this.cache.get(key);
        }
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) this.digestPool.acquire();
            try {
                key.updateDigest(digestHolder.digest);
                // digest() also resets the MessageDigest, which lets the pooled holder start fresh
                // for the next key.
                byte[] digest = digestHolder.digest.digest();
                char[] chars = AppDispatch.charBuffer;
                // Hex-encodes the digest into the shared buffer
                synchronized (chars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int i2 = i * 2;
                        char[] hexDigits = AppDispatch.hexDigits;
                        // Masking with 255 first matters: byte 0xA7 is -89 as an int, and -89 >>>
                        // 4 would give a huge index, while 167 >>> 4 gives 10; the low half, 0xA7
                        // & 15, gives 7.
                        chars[i2] = hexDigits[(b & 255) >>> 4];
                        chars[i2 + 1] = hexDigits[b & 15];
                    }
                    str = new String(chars);
                }
            } finally {
                // Releasing in finally returns the holder to the pool even when the key's update
                // or the encoding throws.
                this.digestPool.release(digestHolder);
            }
        }
        synchronized (this.cache) {
            this.cache.put(key, str);
        }
        return str;
    }

    public static final class DigestHolder implements Pools.Poolable {
        public final HashSupport.HashState hasher = new HashSupport.HashState();
        public final MessageDigest digest;

        public DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }

        @Override
        public final HashSupport.HashState getHasher() {
            return this.hasher;
        }
    }
}
