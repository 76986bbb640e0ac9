/*
 * Exposes one of three index-based calls on a fixed CTCommentImpl as a Function, with kind
 * choosing the call; the argument must be an Integer.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentFunction2 implements Function {
	public final int kind;
	public final CTCommentImpl target;

    public CommentFunction2(CTCommentImpl target, int kind) {
	this.kind = kind;
	this.target = target;	
    }

    @Override
    public final Object apply(Object t) {
		int index = ((Integer) t).intValue();
		// Any kind other than 0 or 1 falls through to insertNewCustomXml.
		switch(kind) {
			case 0: // CTCommentImpl.getInsArray
				return target.getInsArray(index);
			case 1: // CTCommentImpl.insertNewCustomXmlInsRangeEnd
				return target.insertNewCustomXmlInsRangeEnd(index);
			default: // CTCommentImpl.insertNewCustomXml
				return target.insertNewCustomXml(index);
		}
    }
}
