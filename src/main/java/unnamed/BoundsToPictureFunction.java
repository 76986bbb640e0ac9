/*
 * Function adapter that casts its input to Rectangle2D and passes it to HemfPicture.b, returning
 * that result unchanged.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.function.Function;

import org.apache.poi.hemf.usermodel.HemfPicture;

public final class BoundsToPictureFunction implements Function
{
    @Override
    public final Object apply(Object bounds)
    {
        return HemfPicture.b((Rectangle2D) bounds);
    }
}
