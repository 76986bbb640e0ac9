/*
 * Adapts one CTBdoContentRunImpl to a Consumer of Integer indexes. Kind 0 removes the OMathPara at
 * that index, and any other kind removes the CommentRangeEnd there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunRemover2 implements Consumer {
	public final int kind;
	public final CTBdoContentRunImpl impl;

	public BdoContentRunRemover2(final CTBdoContentRunImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final void accept(Object intValue) {
		final int kind = this.kind;
		final CTBdoContentRunImpl impl = this.impl;
		// Unboxing makes a null or non-Integer argument throw before anything is removed.
		int intValue2 = (int) intValue;
		switch (kind) {
		case 0: {
			impl.removeOMathPara(intValue2);
			return;
		}
		default: {
			impl.removeCommentRangeEnd(intValue2);
		}
		}
    }
}
