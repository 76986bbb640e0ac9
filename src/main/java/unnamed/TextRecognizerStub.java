/*
 * Subclass of ML Kit's internal zbtz that passes the given zbuf straight to the superclass
 * constructor and declares zbvn, adding no code of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerStub extends zbtz implements zbvn {

    public TextRecognizerStub(zbuf iObjectWrapper) {
        super(iObjectWrapper);
    }
}
