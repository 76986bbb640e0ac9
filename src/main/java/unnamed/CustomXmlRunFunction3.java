/*
 * Maps an Integer index to an element of a custom XML run: kind 0 reads the existing
 * customXmlDelRangeEnd at it, kind 1 inserts a new smart tag there, and any other kind inserts a
 * new moveFromRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction3 implements Function
{
    public final int kind;
    public final CTCustomXmlRunImpl run;

    public CustomXmlRunFunction3(CTCustomXmlRunImpl run, int kind)
    {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final Object apply(Object value)
    {
        int kind = this.kind;
        CTCustomXmlRunImpl run = this.run;
        // A null input throws NullPointerException on unboxing.
        int index = (Integer) value;

        switch (kind)
        {
            case 0: return run.getCustomXmlDelRangeEndArray(index);
            case 1: return run.insertNewSmartTag(index);
            default: return run.insertNewMoveFromRangeEnd(index);
        }
    }
}
