/*
 * Builder subclass of zbtz that wraps a zbuf message. setIndexed calls zbn on itself, then passes
 * the stored zba, cast to TextDetectorOptions, together with the mode to
 * TextDetectorOptions.setMode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBuilderImpl extends zbtz
    implements zbvn
{
    // Not meant to be used; always throws.
    public TextBuilderImpl() {
        super((zbuf)null);
        throw null;
    }

    public TextBuilderImpl(final zbuf message) {
        super(message);
    }

    public final void setIndexed(final int mode) {
        this.zbn();
        TextDetectorOptions.setMode((TextDetectorOptions)this.zba, mode);
    }
}
