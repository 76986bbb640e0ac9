/*
 * Defines a protobuf message class whose behaviour comes from the shared zbuf runtime. A static
 * block creates the single default instance and registers it through zbuf.zbD. zbb then answers
 * the runtime's numbered requests by returning that default, a fresh instance, a MessageBuilder,
 * or schema info that uses SettingsEnumVerifier for enum checks.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrSettingsMessage extends zbuf implements zbvn {
    private static final OcrSettingsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zbd;
    private int zbe = 1;
    private int zbf = 5;

    static {
        OcrSettingsMessage ocrSettingsMessage = new OcrSettingsMessage();
        DEFAULT_INSTANCE = ocrSettingsMessage;
        zbuf.zbD(OcrSettingsMessage.class, ocrSettingsMessage);
    }

    @Override
    public final Object zbb(int method, Object arg1, Object arg2) {
        // Subtracting one maps the request codes this way: 1 returns the byte 1, 3 builds the
        // schema info, 4 returns a new empty message, 5 returns a builder seeded with the default,
        // 6 returns the default itself, and 2 or any other code returns null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    if (i != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new OcrSettingsMessage();
            }
            Object[] info = new Object[]{"", "", SettingsEnumVerifier.INSTANCE, ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", info);
        }
        return (byte) 1;
    }
}
