/*
 * Adapts one CTSdtContentRunImpl to a Consumer of Integer indexes. Kind 0 removes the Ins at that
 * index, and any other kind removes the PermEnd there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunRemover2 implements Consumer {
	public final int kind;
	public final CTSdtContentRunImpl impl;

	public SdtContentRunRemover2(final CTSdtContentRunImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final void accept(Object intValue) {
		final int kind = this.kind;
		final CTSdtContentRunImpl impl = this.impl;
		// Unboxing makes a null or non-Integer argument throw before anything is removed.
		int intValue2 = (int) intValue;
		switch (kind) {
		case 0: {
			impl.removeIns(intValue2);
			return;
		}
		default: {
			impl.removePermEnd(intValue2);
		}
		}

	}
}
