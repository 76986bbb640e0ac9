/*
 * Applies one of three index-based operations to run-level sdt content, chosen by kind: 0 reads
 * the oMath at the index, 1 inserts a new customXmlMoveFromRangeStart there, any other value reads
 * the bdo.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * 按 kind 取出或插入给定位置的内容元素。
 */
public final class RunContentAccessor2 implements Function {
	public final CTSdtContentRunImpl content;
	public final int kind;

	public RunContentAccessor2(CTSdtContentRunImpl c, int kind) {
		this.kind = kind;
		this.content = c;
	}

	@Override
	public Object apply(Object t) {
		switch (kind) {
			case 0:
				return content.getOMathArray((int) t);
			case 1:
				return content.insertNewCustomXmlMoveFromRangeStart((int) t);
			default:
				return content.getBdoArray((int) t);
		}
	}
}
