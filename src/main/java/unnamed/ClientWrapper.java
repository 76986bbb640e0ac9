/*
 * Subclasses zbtz and implements zbvn, and adds only a constructor that passes the options object
 * to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ClientWrapper extends zbtz implements zbvn {
    public ClientWrapper(zbuf options) {
        super(options);
    }
}
