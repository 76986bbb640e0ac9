/*
 * A message class extending zbuf whose single shared default instance is created and registered
 * with zbuf.zbD when the class loads. zbb dispatches on an int code to return a byte 1, a zbuf.zbA
 * result built from the default instance, a new empty instance, a TextRecognizerImpl2 wrapping the
 * default instance, or the default instance itself, and null for any other code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptions2 extends zbuf implements zbvn {
    private static final TextRecognitionOptions2 DEFAULT_INSTANCE;
    private int bitField0_;
    private long longField;
    private String stringField = "";
    /**
     * Both list fields start from zbuf.zby(), and the string field starts empty.
     */
    private zbun listField1 = zbuf.zby();
    private zbun listField2 = zbuf.zby();

    static {
        // The default instance must exist before it is registered, so both steps happen in the
        // static initializer.
        TextRecognitionOptions2 textRecognitionOptions2 = new TextRecognitionOptions2();
        DEFAULT_INSTANCE = textRecognitionOptions2;
        zbuf.zbD(TextRecognitionOptions2.class, textRecognitionOptions2);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted down by one before matching, so code 4 gives i2 = 3 and a fresh
        // instance, while code 6 gives 5 and the shared default.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoMessage2.class, ""});
        }
        if (i2 == 3) {
            return new TextRecognitionOptions2();
        }
        if (i2 == 4) {
            return new TextRecognizerImpl2(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
