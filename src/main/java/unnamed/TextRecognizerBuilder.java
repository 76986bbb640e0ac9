/*
 * Concrete zbtz builder that implements zbvn and adds nothing of its own. Its single constructor
 * passes the zbuf message straight to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerBuilder extends zbtz
    implements zbvn
{
    public TextRecognizerBuilder(final zbuf message) {
        super(message);
    }
}
