/*
 * Message type holding a bit field, a count, a zbdg header and a BoxPayload, whose method zbb
 * answers integer request codes with the shared default instance, fresh instances, a builder or a
 * field-info table.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BoxResultMessage extends zbuf implements zbvn {
    private static final BoxResultMessage DEFAULT_INSTANCE = new BoxResultMessage();
    private int bitField;
    private int count;
    private zbdg header;
    private BoxPayload payload;

    static {
        // Runs once at class load and passes the class and its default instance to zbuf.zbD.
        zbuf.zbD(BoxResultMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated message operations by their index
    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, 3 the zbA table, 4 a new message, 5 a TextRecognizerBuilder and 6
        // DEFAULT_INSTANCE; 2 and every other code give null.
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
                    return new TextRecognizerBuilder(DEFAULT_INSTANCE);
                }
                return new BoxResultMessage();
            }
            Object[] objects = {"", "", ZeroOrOneValidator.INSTANCE, "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
