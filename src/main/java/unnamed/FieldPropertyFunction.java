/*
 * Wraps an insert on a CTFFDataImpl as a Function. At the Integer index t, kind 0 inserts a new
 * name element and any other kind inserts a help-text element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FieldPropertyFunction implements Function {
	
	public final int kind;
	public final CTFFDataImpl impl;

	public FieldPropertyFunction(CTFFDataImpl impl, int kind) {
		this.kind = kind;
		this.impl = impl;
	}
	
	@Override
	public final Object apply(Object t) {
		switch (kind) {
			case 0:
				return impl.insertNewName((Integer) t);
		default:
				return impl.insertNewHelpText((Integer) t);
		}
	}	
}
