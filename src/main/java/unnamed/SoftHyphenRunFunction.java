/*
 * Inserts a new child into a math run at the Integer index given and returns it: a soft hyphen for
 * kind 0 and an object element for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class SoftHyphenRunFunction implements Function
{
    public final int kind;
    public final CTRImpl run;

    public SoftHyphenRunFunction(CTRImpl run, int kind)
    {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final Object apply(Object value)
    {
        int kind = this.kind;
        CTRImpl run = this.run;
        int index = (Integer) value;

        switch (kind)
        {
            case 0: return run.insertNewSoftHyphen(index);
            default: return run.insertNewObject(index);
        }
    }
}
