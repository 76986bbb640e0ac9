/*
 * Defines a message whose single default instance is registered with zbuf when the class loads;
 * zbb returns a result for each operation: a byte, a descriptor built from the default instance, a
 * new instance, an MlkitClientAdapter over the default, or the default itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn
{
    private int bits = 0;
    private Object extra;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static
    {
        zbuf.zbD(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the generated-message operations, selected by index.
    @Override
    public final Object zbb(int method, Object arg1, Object arg2)
    {
        // Operations are numbered from 1, so 1 maps to case 0, while 2, anything below 1 and
        // anything above 6 return null.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                String desc = "";
                return zbuf.zbA(DEFAULT_INSTANCE, desc, new Object[]{desc, desc, TextOptionsMessage2.class, FieldInfo.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new MlkitClientAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
