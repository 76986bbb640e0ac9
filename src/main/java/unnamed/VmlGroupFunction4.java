/*
 * Maps an Integer index to an element of a VML group. Kind 0 reads the existing clientData element
 * at that index; any other kind inserts a new fill element there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

/**
 * 按种类读取 CTGroupImpl 中指定索引的 clientData 元素，或在该索引处插入新的 fill 元素。
 */

public final class VmlGroupFunction4 implements Function
{
	public final int kind;
	public final CTGroupImpl target;
	public VmlGroupFunction4(CTGroupImpl v, int a)
	{
		kind =a;
		target = v;
	}
	@Override
	public final Object apply(Object arg0)
	{
		int kind = this.kind;
		CTGroupImpl target = this.target;
		// Unboxing a null argument throws NullPointerException.
		int index = (Integer) arg0;
		switch (kind) {
			case 0: return target.getClientDataArray(index);
			default: return target.insertNewFill(index);
		}
	}
}
