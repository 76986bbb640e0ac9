/*
 * Predicate reporting whether a CTTextParagraphProperties has line spacing set; any other input
 * type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class LineSpacingPredicate implements Predicate
{
	@Override
	public final boolean test(Object t)
	{
		return ((CTTextParagraphProperties)t).isSetLnSpc();
	}
}
