/*
 * A message class on zbuf with a single default instance, created and passed with the class to
 * zbuf.zbD when the class loads. Depending on the request number, zbb returns that instance, a
 * fresh instance, a TextRecognizerWrapperV2 around it, a result of zbuf.zbA, the byte 1 or null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessageV2 extends zbuf implements zbvn {
    private static final TextOptionsMessageV2 DEFAULT_INSTANCE;
    private int zbd;
    private boolean zbe;
    private String zbf;

    static {
        TextOptionsMessageV2 textRecognition = new TextOptionsMessageV2();
        DEFAULT_INSTANCE = textRecognition;
        zbuf.zbD(TextOptionsMessageV2.class, textRecognition);
    }

    /**
     * Every instance, the default one included, starts with zbf non-null.
     */
    public TextOptionsMessageV2() {
        this.zbf = "";
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = {"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TextOptionsMessageV2();
            case 4:
                return new TextRecognizerWrapperV2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
