/*
 * Subclass of zbtz from the bundled ML Kit text module that also implements zbvn, passing its zbuf
 * argument to the super constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerClient extends zbtz implements zbvn {
    public TextRecognizerClient(zbuf instance) {
        super(instance);
    }
}
