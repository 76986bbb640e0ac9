/*
 * A message class built on zbuf with a single nested ProtoMessage part. The static initializer
 * creates and registers the shared default instance. zbb maps request numbers to the same results
 * as in ProtoMessageA, but uses a ProtoBuilderWrapper for its builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageB extends zbuf implements zbvn {
    private static final ProtoMessageB DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Stays null until something assigns it, since neither the constructor nor the initializer
     * sets it.
     */
    private ProtoMessage config;
    static {
        ProtoMessageB defaultInstance = new ProtoMessageB();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ProtoMessageB.class, defaultInstance);
    }
    // Dispatches the generated-message operations by their index
    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // With methodToInvoke 5, case 4 wraps DEFAULT_INSTANCE in a ProtoBuilderWrapper, and 6
        // returns DEFAULT_INSTANCE itself.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
