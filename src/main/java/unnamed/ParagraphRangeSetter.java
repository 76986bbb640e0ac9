/*
 * Adapts one CTPImpl to a BiConsumer that takes an Integer index and an element. Kind 0 sets the
 * MoveToRangeStart at that index, and any other kind sets the CommentRangeEnd there.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphRangeSetter implements BiConsumer {
	public final int kind;
	public final CTPImpl impl;

	public ParagraphRangeSetter(final CTPImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final void accept(Object intValue, Object o2) {
		final int kind = this.kind;
		final CTPImpl impl = this.impl;
		// The second argument is cast to the element type for the kind, so it must match the kind.
		int intValue2 = (int) intValue;
		switch (kind) {
		case 0: {
			impl.setMoveToRangeStartArray(intValue2, (CTMoveBookmark) o2);
			return;
		}
		default: {
			impl.setCommentRangeEndArray(intValue2, (CTMarkupRange) o2);
		}
		}

	}
}
