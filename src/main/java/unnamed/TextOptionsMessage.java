/*
 * A message class on zbuf with one shared default instance, created in the static block and passed
 * with the class to zbuf.zbD. zbb answers numbered requests with that instance, a fresh one, a
 * TextRecognizerWrapper around the default, or a result of zbuf.zbA.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage extends zbuf implements zbvn {
    private static final TextOptionsMessage DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;

    static {
        TextOptionsMessage textDetectorOptions = new TextOptionsMessage();
        DEFAULT_INSTANCE = textDetectorOptions;
        zbuf.zbD(TextOptionsMessage.class, textDetectorOptions);
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        // Switches on i minus 1, so i = 1 gives the byte 1, and i = 2 or any unlisted value gives
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TextOptionsMessage();
            case 4:
                return new TextRecognizerWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
