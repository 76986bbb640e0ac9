/*
 * Passes the given zbuf straight to the zbtz constructor and also declares zbvn; it adds no
 * members of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerBridge extends zbtz implements zbvn {
    public TextRecognizerBridge(zbuf options) {
        super(options);
    }
}
