/*
 * Adapts two indexed setters on a run-level content element to BiConsumer, with t as the Integer
 * position and u as the element stored there; index 0 sets a smart tag and any other index sets a
 * custom XML insert range start.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtArraySetter implements BiConsumer
{
	public final int index;
	public final CTSdtContentRunImpl target;
	
	public SdtArraySetter(CTSdtContentRunImpl target, int index)
	{
		this.index = index;
		this.target = target;
	}

	@Override
	public void accept(Object t, Object u)
	{
		switch (this.index)
		{
			case 0:
				// A null t fails on unboxing with a NullPointerException before the setter runs.
				this.target.setSmartTagArray(((Integer) t).intValue(), (CTSmartTagRun) u);
				break;
			default:
				this.target.setCustomXmlInsRangeStartArray(((Integer) t).intValue(), (CTTrackChange) u);
				break;
		}
		
	}
}
