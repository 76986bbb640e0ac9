/*
 * Supplier reporting a count from a table element: kind 0 gives the number of custom-XML insertion
 * range ends and any other kind the number of bookmark starts.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblSizeSupplier implements Supplier
{
	public final int kind;
	public final CTTblImpl table;


	public TblSizeSupplier(CTTblImpl table, int kind)
	{
		this.kind = kind;
		this.table = table;
	}


	@Override
	public final Object get()
	{
		int kind = this.kind;
		CTTblImpl table = this.table;
		switch(kind)
		{
			case 0:
				return table.sizeOfCustomXmlInsRangeEndArray();
			
			default:
				return table.sizeOfBookmarkStartArray();
		}
	}

}
