/*
 * Subclasses zbtz and implements zbvn without adding anything of its own; the constructor passes
 * its zbuf message straight to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BundledTextWrapper extends zbtz implements zbvn {
    public BundledTextWrapper(zbuf message) {
        super(message);
    }
}
