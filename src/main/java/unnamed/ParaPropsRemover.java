/*
 * Removes the element at a given index from paragraph run properties. Kind 0 removes a position,
 * kind 1 a border, and any other kind a vertical alignment.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaPropsRemover implements Consumer{
	
	public final CTParaRPrImpl paraProps;
	public final int kind;
	
	public ParaPropsRemover(CTParaRPrImpl paraProps, int kind) {
		this.kind = kind;
		this.paraProps = paraProps;
	}
	
	@Override
	public final void accept(Object t) {
		// Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
		var i = (int) t;
		switch (kind) {
		case 0 -> paraProps.removePosition(i);
		case 1 -> paraProps.removeBdr(i);
		default -> paraProps.removeVertAlign(i);
		}
	}
}
