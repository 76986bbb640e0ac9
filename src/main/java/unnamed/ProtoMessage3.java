/*
 * Message class registered with zbD under its own class, together with a single default instance.
 * zbb dispatches on an operation number and returns a marker byte, a schema object built by zbA, a
 * new instance, a TextRecognizerClientImpl wrapper, or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage3 extends zbuf implements zbvn
{
    /**
     * Created once in the static block and shared by every dispatch case that needs it.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagEnabled;
    private String label = "";

    static
    {
        DEFAULT_INSTANCE = new ProtoMessage3();
        // Registration happens during class initialization, so it is done before zbb can run.
        zbD(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object zbb(int op, Object arg0, Object arg1)
    {
        // Operations are offset by one, so op 5 gives caseIndex 4 and returns a
        // TextRecognizerClientImpl; op 2, and any op outside 1 to 6, falls through to null.
        int caseIndex = op - 1;
        if (caseIndex != 0)
        {
            if (caseIndex != 2)
            {
                if (caseIndex != 3)
                {
                    if (caseIndex != 4)
                    {
                        if (caseIndex != 5)
                        {
                            return null;
                        }
                        else
                        {
                            return DEFAULT_INSTANCE;
                        }
                    }
                    else
                    {
                        return new TextRecognizerClientImpl(DEFAULT_INSTANCE);
                    }
                }
                else
                {
                    return new ProtoMessage3();
                }
            }
            else
            {
                // Three empty defaults are passed along with the default instance to zbA.
                Object[] defaults = new Object[3];
                defaults[0] = "";
                defaults[1] = "";
                defaults[2] = "";
                return zbuf.zbA(DEFAULT_INSTANCE, "", defaults);
            }
        }
        else
        {
            // Returned for op 1, as a boxed Byte.
            return (byte) 1;
        }
    }
}
