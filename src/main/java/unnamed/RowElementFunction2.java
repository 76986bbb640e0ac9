/*
 * Function over a table row element keyed on an int index: mode 0 gets the Office Math paragraph
 * there, mode 1 inserts a new cell there, and any other mode gets the custom XML deletion range
 * end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowElementFunction2 implements Function
{
    public final int mode;
    public final CTRowImpl rowImpl;

    public RowElementFunction2(final CTRowImpl rowImpl, final int mode) {
        this.mode = mode;
        this.rowImpl = rowImpl;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
			default: {
				return this.rowImpl.getCustomXmlDelRangeEndArray((int)o);
			}
			case 0: {
				return this.rowImpl.getOMathParaArray((int)o);
			}
			case 1: {
				// Unlike the other modes, this one changes the row, adding a cell at the given
				// position.
				return this.rowImpl.insertNewTc((int)o);
			}
		}
    }
}
