/*
 * Consumer removing the item at an Integer index from a CTTblImpl table: mode 0 removes a
 * customXml element, any other mode removes a customXmlMoveFromRangeEnd. Non-Integer input throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblItemRemover implements Consumer
{
	public final int mode;
	public final CTTblImpl table;
	public TblItemRemover(CTTblImpl table, int mode)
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
				((CTTblImpl)this.table).removeCustomXml(((Integer)value).intValue());
				return ;
		}
		((CTTblImpl)this.table).removeCustomXmlMoveFromRangeEnd(((Integer)value).intValue());
	}
}
