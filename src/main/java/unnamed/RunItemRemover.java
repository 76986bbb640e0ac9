/*
 * Consumer removing the element at an Integer index from a CTRImpl run: mode 0 removes a footnote
 * reference, any other mode removes a last-rendered page break. Non-Integer input throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunItemRemover implements Consumer
{
	public final int mode;
	public final CTRImpl run;
	public RunItemRemover(CTRImpl run, int mode)
	{
		this.mode = mode;
		this.run = run;
	}
	
	@Override
	public final void accept(Object value)
	{
		switch (this.mode)
		{
			case 0:
				((CTRImpl)this.run).removeFootnoteRef(((Integer)value).intValue());
				return ;
		}
		((CTRImpl)this.run).removeLastRenderedPageBreak(((Integer)value).intValue());
	}
}
