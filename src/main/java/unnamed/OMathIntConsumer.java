/*
 * Adapts one CTOMathImpl to a Consumer of Integer indexes. Kind 0 removes the SPre at that index,
 * and any other kind removes the CustomXmlDelRangeStart there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathIntConsumer implements Consumer {
	public final int kind;
	public final CTOMathImpl impl;

	public OMathIntConsumer(final CTOMathImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final void accept(Object intValue) {
		final int kind = this.kind;
		final CTOMathImpl impl = this.impl;
		// Unboxing makes a null or non-Integer argument throw before anything is removed.
		int intValue2 = (int) intValue;
		switch (kind) {
		case 0: {
			impl.removeSPre(intValue2);
			return;
		}
		default: {
			impl.removeCustomXmlDelRangeStart(intValue2);
		}
		}

	}
}
