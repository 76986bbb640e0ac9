/*
 * A message type whose single default instance is created and registered through zbD when the
 * class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2 extends zbuf
        implements zbvn
{
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int zbd;
    private float zbe;
    private long zbf;
    private long zbg;
    private long zbh;

    static
    {
        zbD(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int opcode, Object accumulator, Object selector)
    {
        // Dispatches on opcode minus one: opcode 1 returns the byte 1, 3 builds a result with zbA,
        // 4 returns a fresh instance, 5 returns a ProtoMessageBuilder over the default, and 6
        // returns the shared default. Opcode 2 and all others return null.
        switch (opcode - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] value = {"", "", "", "", ""};
                return zbA(DEFAULT_INSTANCE, "", value);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
