/*
 * Supplier that returns, boxed as Integer, a child count of a VML CTShapeImpl chosen by kind: 0
 * counts imagedata elements, 1 counts iscomment elements, and any other value counts anchorlock
 * elements. The count is read fresh on each get call.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeCountSupplier implements Supplier
{
    public final int kind;
    public final CTShapeImpl target;

    public ShapeCountSupplier(CTShapeImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        int sizeOfAnchorlockArray;
        switch (this.kind)
        {
            case 0:
                sizeOfAnchorlockArray = this.target.sizeOfImagedataArray();
                break;
            case 1:
                sizeOfAnchorlockArray = this.target.sizeOfIscommentArray();
                break;
            default:
                sizeOfAnchorlockArray = this.target.sizeOfAnchorlockArray();
        }
        return sizeOfAnchorlockArray;
    }
}
