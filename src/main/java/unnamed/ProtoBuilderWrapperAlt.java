/*
 * Final zbtz subclass implementing zbvn, built only by passing a zbuf message straight to the
 * superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoBuilderWrapperAlt extends zbtz implements zbvn {
    public ProtoBuilderWrapperAlt(zbuf message) {
        super(message);
    }
}
