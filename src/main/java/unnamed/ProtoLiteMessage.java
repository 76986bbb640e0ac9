/*
 * Defines a message class on the ML Kit text library's zbuf base, with a bit field, an empty text
 * string and an items value taken from zbuf.zby(), and registers one shared default instance when
 * the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoLiteMessage extends zbuf<ProtoLiteMessage, ProtoBuilder> implements zbvn {
    private int bitField;
    private zbun items;
    private String text;

    public ProtoLiteMessage() {
        this.text = "";
        this.items = zbuf.zby();
    }

    // Dispatches the message operations by their code
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // The code is shifted down by one. After the shift, 0 yields byte 1, 2 the zbuf.zbA result
        // over DEFAULT_INSTANCE, 3 a new instance, 4 a builder over the default, 5 the default
        // itself, and any other value null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoChildMessage.class, ""});
        }
        if (i2 == 3) {
            return new ProtoLiteMessage();
        }
        if (i2 == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared before the static block, so it is already built when zbuf.zbD receives it.
     */
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();

    static {
        zbuf.zbD(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }
}
