/*
 * Message class that keeps one default instance and registers it with the base class in a static
 * block, before any other use. newBuilder and the dispatch method hand out builders, new instances
 * and the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SettingsMessage
        extends zbuf implements zbvn {
    /**
     * Must be initialized before the static block below runs, because that block passes it to the
     * base class. The textual order of the two keeps this true.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        zbuf.zbD(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private boolean flag;
    /**
     * Each new instance starts with type 1 and bitField 0.
     */
    private int type = 1;

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.zbq();
    }

    /**
     * Resets type to its initial value 1 and also sets bit 0 of bitField.
     */
    public static void clearType(SettingsMessage settingsMessage) {
        settingsMessage.type = 1;
        settingsMessage.bitField |= 1;
    }

    @Override
    public final Object zbb(int method, Object obj, Object obj2) {
        // The method code is 1-based. Codes 1, 3, 4, 5 and 6 map to indexes 0, 2, 3, 4 and 5. Code
        // 2 and any code outside this set return null. For example, code 4 builds a new empty
        // instance.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", TypeVerifier.INSTANCE, ""});
        }
        if (index == 3) {
            return new SettingsMessage();
        }
        if (index == 4) {
            return new SettingsMessageBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
