/*
 * A BiConsumer that replaces a child of a CTPImpl at an index: kind 0 stores a CTCustomXmlRun and
 * any other kind stores a CTR.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class PRunBiConsumer implements BiConsumer
{
    public final CTPImpl target;
    public final int kind;

    @Override
    public void accept(Object arg, Object newValue)
    {
        // The first argument must be an Integer and the second the type the kind expects;
        // otherwise a ClassCastException is thrown before anything is set.
        switch (kind)
        {
            case 0:
                target.setCustomXmlArray((Integer) arg, (CTCustomXmlRun) newValue);
                return;
            default:
                target.setRArray((Integer) arg, (CTR) newValue);
                return;
        }
    }

    public PRunBiConsumer(CTPImpl impl, int size)
    {
        kind = size;
        target = impl;
    }
}
