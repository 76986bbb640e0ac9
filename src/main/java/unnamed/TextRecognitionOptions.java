/*
 * A message type holding an int flags field, a boolean, a string and a repeated element list. A
 * single default instance is created and registered with the base class when the class loads, and
 * zbb returns instances, that default and other per-code values by an integer code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptions extends zbuf implements zbvn {
    private static final TextRecognitionOptions DEFAULT_INSTANCE;
    private int flags;
    private boolean hasValue;
    /**
     * Starts as an empty string rather than null.
     */
    private String stringValue = "";
    private zbun elements = zbuf.zby();

    static {
        TextRecognitionOptions textRecognitionOptions = new TextRecognitionOptions();
        DEFAULT_INSTANCE = textRecognitionOptions;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the registered object and the
        // field are the same instance.
        zbuf.zbD(TextRecognitionOptions.class, textRecognitionOptions);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // The code is shifted down by one before matching. Code 1 returns the byte 1, code 3
        // returns a value built from DEFAULT_INSTANCE, code 4 a new empty message, code 5 a
        // TextRecognizerBridge around DEFAULT_INSTANCE, and code 6 DEFAULT_INSTANCE itself. Code 2
        // and every other code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new TextRecognitionOptions();
        }
        if (i2 == 4) {
            return new TextRecognizerBridge(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
