/*
 * Subclass of zbtz that also implements zbvn and adds no behaviour of its own; its only
 * constructor passes the zbuf argument straight to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerWrapper extends zbtz implements zbvn {
    public TextRecognizerWrapper(zbuf message) {
        super(message);
    }
}
