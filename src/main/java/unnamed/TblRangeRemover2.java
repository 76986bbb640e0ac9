/*
 * Consumer removing the item at an Integer index from a CTTblImpl table: mode 0 removes a
 * permStart, any other mode removes a moveFrom. Non-Integer input throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblRangeRemover2 implements Consumer
{
	public final int mode;
	public final CTTblImpl table;
	public TblRangeRemover2(CTTblImpl table, int mode)
	{
		this.mode = mode;
		this.table = table;
	}

	@Override
	public final void accept(Object value)
	{
		switch (this.mode)
		{
			case 0:
				((CTTblImpl)this.table).removePermStart(((Integer)value).intValue());
				return;
		}
		((CTTblImpl)this.table).removeMoveFrom(((Integer)value).intValue());
	}
}
