/*
 * Shared key that writes nothing into a digest, so it leaves a cache key's hash unchanged;
 * toString gives a fixed label.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey2 {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public final void updateDigest(@NonNull MessageDigest digest) {
   }

   @Override
   @NonNull
   public final String toString() {
      return "EmptySignature";
   }
}
