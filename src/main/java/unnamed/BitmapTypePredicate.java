/*
 * Adapts BitmapImageRenderer.a to the Predicate interface by casting each tested object to
 * ImageTypeSpecifier.
 */
package unnamed;

import java.util.function.Predicate;

import javax.imageio.ImageTypeSpecifier;

import org.apache.poi.sl.draw.BitmapImageRenderer;

public final class BitmapTypePredicate implements Predicate
{
    public final boolean test(final Object o) {
        return BitmapImageRenderer.a((ImageTypeSpecifier)o);
    }
}
