/*
 * Defines a message type on the zbuf base class and registers one shared default instance with it
 * when the class is initialized; zbb then answers the base class's requests by operation code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions2 extends zbuf implements zbvn {
    private static final TextRecognizerOptions2 defaultInstance;
    private int zbd;
    private zbaiv zbe;
    private int zbg;
    private boolean zbh;
    private int zbi;
    private String zbf = "";

    static {
        TextRecognizerOptions2 textRecognizerOptions2 = new TextRecognizerOptions2();
        defaultInstance = textRecognizerOptions2;
        // Registration runs once, after defaultInstance is assigned, so the instance zbb returns
        // for code 6 is never null.
        zbuf.zbD(TextRecognizerOptions2.class, textRecognizerOptions2);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: 0 returns the byte 1, 2 the result of zbuf.zbA, 3 a new empty
        // instance, 4 a builder seeded with the default instance, 5 the default instance, any
        // other value null. Example: i = 4 gives 3, a new instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new TextRecognizerOptions2();
            }
            if (i2 != 4) {
                return i2 != 5 ? null : defaultInstance;
            }
            return new TextRecognizerOptions2Builder(defaultInstance);
        }
        // The array ends with OptionsEnumVerifier.INSTANCE and is passed with the default instance
        // to zbuf.zbA.
        Object[] objArr = {"", "", "", "", "", "", OptionsEnumVerifier.INSTANCE};
        return zbuf.zbA(defaultInstance, "", objArr);
    }
}
