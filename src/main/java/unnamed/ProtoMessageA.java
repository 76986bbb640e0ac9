/*
 * A message class built on zbuf. It creates one shared default instance in its static initializer
 * and registers it with zbuf.zbD when the class loads. zbb answers numbered requests from zbuf: it
 * can report a byte flag, describe the message layout, create a new instance, wrap the default
 * instance in a builder, or return the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageA extends zbuf implements zbvn {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Holds the message's zbgo part and stays null until something assigns it.
     */
    private zbgo options;
    /**
     * listA and listB both start from zbuf.zby(), so each new instance, the default one included,
     * begins with that value and not null.
     */
    private zbun listA = zbuf.zby();
    private zbun listB = zbuf.zby();
    static {
        ProtoMessageA defaultInstance = new ProtoMessageA();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once, at class load, after DEFAULT_INSTANCE is assigned, so the
        // registered object is the same one zbb returns in case 5.
        zbuf.zbD(ProtoMessageA.class, defaultInstance);
    }
    // Dispatches the generated-message operations by their index
    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // Requests are numbered from 1. For example, methodToInvoke 1 gives byte 1, 4 gives a new
        // empty message, 5 gives a ProtoBuilderWrapperAlt around the default instance, and 6 gives
        // the default instance. Request 2 and any number outside 1 to 7 give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array passed to zbA names zbjg and zbcw as classes, together with the
                // default instance.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", zbjg.class, "", zbcw.class});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
