/*
 * Sets one indexed child of a Word table cell: the first argument is the index and the second the
 * replacement, an alt-chunk for kind 0 or a bookmark start otherwise.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TableCellConsumer implements BiConsumer
{
	public final int kind;
	public final CTTcImpl target;
	
	public TableCellConsumer(CTTcImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	/**
	 * this.target is the cell, while the parameter target is the element being stored into it.
	 */
	@Override public final void accept(final Object input, final Object target)
	{
		if(kind == 0) this.target.setAltChunkArray((int)input, (CTAltChunk)target);
		else this.target.setBookmarkStartArray((int)input, (CTBookmark)target);
	}
}
