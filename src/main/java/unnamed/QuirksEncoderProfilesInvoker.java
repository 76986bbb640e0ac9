/*
 * Kotlin Function2 adapter that casts its two arguments to String and Quirks and returns
 * EncoderProfilesProviderFallback.a's result; other argument types throw ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.compat.workaround.EncoderProfilesProviderFallback;
import androidx.camera.core.impl.Quirks;

public final class QuirksEncoderProfilesInvoker implements kotlin.jvm.functions.Function2 {
    public final Object invoke(Object obj, Object obj2) {
        return EncoderProfilesProviderFallback.a((String) obj, (Quirks) obj2);
    }
}
