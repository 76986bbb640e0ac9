/*
 * Predicate whose test depends on kind: kind 0 checks that a Writer is non-null, any other kind
 * checks that text character properties set a symbol font.
 */
package unnamed;

import java.io.Writer;
import java.util.Objects;
import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class WriterOrSymPredicate implements Predicate
{
	public final int kind;
	
	public WriterOrSymPredicate(int kind) { this.kind = kind; }
	@Override public final boolean test(final Object input)
	{
		return switch(kind)
		{
			default -> ((CTTextCharacterProperties)input).isSetSym();
			case 0 -> Objects.nonNull((Writer)input);
		};
	}
}
