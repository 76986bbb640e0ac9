/*
 * BiConsumer that stores a CTTrackChange into a CTPImpl at an Integer index: kind 0 sets the
 * custom XML move-to range start entry, and any other kind sets the move-from entry. The first
 * argument must be an Integer and the second a CTTrackChange, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class TrackChangeSetter4 implements BiConsumer
{
    public final int kind;
    public final CTPImpl target;

    public TrackChangeSetter4(CTPImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object num1, Object m)
    {
        switch (this.kind)
        {
            case 0:
                this.target.setCustomXmlMoveToRangeStartArray(((Integer) num1).intValue(), (CTTrackChange) m);
                break;
            default:
                this.target.setCustomXmlMoveFromRangeStartArray(((Integer) num1).intValue(), (CTTrackChange) m);
        }
    }
}
