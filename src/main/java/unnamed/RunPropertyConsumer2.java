/*
 * Replaces one indexed child of a Word run-properties element: the first argument is the index and
 * the second the new element, with kind choosing caps (0) or spacing (any other value).
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyConsumer2 implements BiConsumer
{
	public final int kind;
	public final CTRPrImpl target;
	
	public RunPropertyConsumer2(CTRPrImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	/**
	 * The parameter named target shadows the field, so the element being stored is reached as
	 * target and the run properties as this.target; the element must match the kind's type or the
	 * cast throws.
	 */
	@Override public final void accept(final Object input, final Object target)
	{
		if(kind == 0) this.target.setCapsArray((int)input, (CTOnOff)target);
		else this.target.setSpacingArray((int)input, (CTSignedTwipsMeasure)target);
	}
}
