/*
 * Message class with an int, a long and a float field, the float starting at 0.5. A static
 * initializer creates the single default instance and registers it through zbuf.zbD, and zbb
 * answers the base class's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoFloatMessage extends zbuf implements zbvn {
    private static final ProtoFloatMessage DEFAULT_INSTANCE;
    private int intValue_;
    private long longValue_;
    private float floatValue_ = 0.5f;

    static {
        ProtoFloatMessage defaultInstance = new ProtoFloatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ProtoFloatMessage.class, defaultInstance);
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg1, Object arg2) {
        // The request number is shifted down by one, so request 4 creates a new message, 5 a
        // builder seeded with the default instance and 6 returns that instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoFloatMessage();
            case 4:
                return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
