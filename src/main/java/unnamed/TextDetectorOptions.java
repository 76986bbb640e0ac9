/*
 * Options message with a mode, a version defaulting to 2 and a label. newBuilder produces a
 * TextBuilderImpl from the shared default instance, and zbb answers integer request codes for
 * instances, builders and a field-info table.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextDetectorOptions extends zbuf implements zbvn {
    private static final TextDetectorOptions DEFAULT_INSTANCE = new TextDetectorOptions();
    private int bitField;
    private int mode;
    private int version = 2;
    private String label = "";

    static {
        zbuf.zbD(TextDetectorOptions.class, DEFAULT_INSTANCE);
    }

    public static TextBuilderImpl newBuilder() {
        return (TextBuilderImpl) DEFAULT_INSTANCE.zbq();
    }

    public static void setMode(TextDetectorOptions options, int modeValue) {
        // Stores one less than the value passed, so modeValue 3 becomes mode 2, and sets the
        // lowest bit of bitField.
        options.mode = modeValue - 1;
        options.bitField |= 1;
    }

    // Dispatches the generated message operations by their index
    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, 3 the zbA table with ModeValidator.INSTANCE, 4 a new options
        // object, 5 a TextBuilderImpl and 6 DEFAULT_INSTANCE; other codes give null.
        int caseIndex = method - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TextBuilderImpl(DEFAULT_INSTANCE);
                }
                return new TextDetectorOptions();
            }
            Object[] objects = {"", "", ModeValidator.INSTANCE, "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
