/*
 * Turns an Integer index into a call on one CTBdoContentRunImpl, chosen by kind. Kind 0 reads a
 * PermStart, 1 inserts a new OMathPara, 2 reads an Sdt, and any other kind inserts a
 * CommentRangeEnd; the call returns that element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunIntFunction implements Function {
	public final int kind;
	public final CTBdoContentRunImpl impl;

	public BdoContentRunIntFunction(final CTBdoContentRunImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final Object apply(Object intValue) {
		final int kind = this.kind;
		final CTBdoContentRunImpl impl = this.impl;
		// Unboxing makes a null or non-Integer argument throw before any call is made.
		int intValue2 = (int) intValue;
		switch (kind) {
		case 0: {
			return impl.getPermStartArray(intValue2);
		}
		case 1: {
			return impl.insertNewOMathPara(intValue2);
		}
		case 2: {
			return impl.getSdtArray(intValue2);
		}
		default: {
			return impl.insertNewCommentRangeEnd(intValue2);
		}
		}

	}
}
