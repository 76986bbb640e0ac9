/*
 * Removes one child element at a given index from a Word table row. Kind 0 targets proofErr
 * elements and any other kind targets permStart elements.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

/**
 * 按索引移除 CTRowImpl 中的 proofErr 或 permStart 元素。
 */
public final class RowRemover2 implements Consumer
{
    public final int kind;
    public final CTRowImpl target;
	public RowRemover2(CTRowImpl v, int kind)
	{
		this.kind=kind;
		target = v;
	}

    @Override
    public final void accept(Object index)
    {
        int type = this.kind;
        CTRowImpl target = this.target;
        switch (type)
        {
            case 0:
                // The index arrives as an Object and is unboxed from Integer, so a null index
                // throws NullPointerException before anything is removed.
                target.removeProofErr((Integer) index);
                break;
            default:
                target.removePermStart((Integer) index);
        }
    }
}
