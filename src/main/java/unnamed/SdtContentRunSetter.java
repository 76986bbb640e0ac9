/*
 * Sets an indexed child of the wrapped structured-document-tag run content: mode 0 replaces a
 * proofing-error mark, and any other mode replaces a comment range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunSetter implements BiConsumer
{
	public final int mode;
	public final CTSdtContentRunImpl sdtContent;

	public SdtContentRunSetter(CTSdtContentRunImpl impl, int mode)
	{
		this.mode = mode;
		this.sdtContent = impl;
	}

	@Override
	public final void accept(Object index, Object element)
	{
		int mode = this.mode;
		CTSdtContentRunImpl content = this.sdtContent;
		// The index arrives boxed and must be an Integer; an element of the wrong type for the
		// mode throws ClassCastException.
		index = Integer.valueOf(((Integer)index).intValue());
		switch (mode) {
			case 0:
				content.setProofErrArray(((Integer)index).intValue(), (CTProofErr)element);
				return;
			default:
				content.setCommentRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)element);
		}
	}
}
