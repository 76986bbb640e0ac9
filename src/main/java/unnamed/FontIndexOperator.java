/*
 * Applies DrawFontManagerDefault.a to each int and returns its result unchanged.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.poi.sl.draw.DrawFontManagerDefault;

public final class FontIndexOperator implements IntUnaryOperator
{
    @Override
    public final int applyAsInt(int i)
    {
        return DrawFontManagerDefault.a(i);
    }
}
