/*
 * Concrete subclass of zbtz that also implements zbvn and only forwards its zbuf constructor
 * argument to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoDefaultBuilder extends zbtz implements zbvn {
    public ProtoDefaultBuilder(zbuf zbuf) {
        super(zbuf);
    }
}
