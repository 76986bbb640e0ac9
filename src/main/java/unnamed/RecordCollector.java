/*
 * Consumer that feeds items into a shared list: mode 0 appends each EscherRecord, and any other
 * mode hands the list and the item, cast to List, to Rule.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.poi.ddf.EscherRecord;

public final class RecordCollector implements Consumer
{
	public final int mode;
	public final ArrayList list;

	public RecordCollector(ArrayList list, int mode)
	{
		this.mode = mode;
		this.list = list;
	}

	@Override
	public final void accept(Object item)
	{
		int mode = this.mode;
		ArrayList list = this.list;
		switch (mode) {
			case 0:
				item = (EscherRecord)item;
				list.add((EscherRecord)item);
				break;
			default:
				Rule.a(list, (List) item);
		}
	}
}
