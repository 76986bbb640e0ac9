/*
 * Adapts one CTOvalImpl to a Function from an Integer index. Kind 0 inserts a new Borderleft at
 * that index, and any other kind inserts a new Lock; the call returns the new element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class VmlOvalIntFunction implements Function {
	public final int kind;
	public final CTOvalImpl impl;

	public VmlOvalIntFunction(final CTOvalImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final Object apply(Object intValue) {
		final int kind = this.kind;
		final CTOvalImpl impl = this.impl;
		// Unboxing makes a null or non-Integer argument throw before anything is inserted.
		int intValue2 = (int) intValue;
		switch (kind) {
		case 0: {
			return impl.insertNewBorderleft(intValue2);
		}

		default: {
			return impl.insertNewLock(intValue2);
		}
		}

	}
}
