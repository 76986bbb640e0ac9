/*
 * Reports the size of one repeated child list of a Word table row as a boxed Integer. Kind 0
 * counts sdt elements and any other kind counts customXml elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

/**
 * 按种类获取行内 sdt 或 customXml 元素数量的供应商。
 */
public final class RowCountSupplier2 implements Supplier
{
	public final int kind;
	public final CTRowImpl row;
	public RowCountSupplier2(CTRowImpl row, int kind)
	{
		this.kind = kind;
		this.row = row;
	}
	@Override
	public final Object get()
	{
		int kind = this.kind;
		final CTRowImpl row = this.row;
		int sdtCount;
		switch (kind) {
			case 0:
				sdtCount = row.sizeOfSdtArray();
				break;
			default:
				sdtCount = row.sizeOfCustomXmlArray();
				break;
		}
		// The int is autoboxed to Integer because Supplier returns Object.
		return sdtCount;
	}
}
