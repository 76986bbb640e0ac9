/*
 * A Supplier that returns, as a boxed Integer, the count of moveFromRangeEnd elements (kind 0) or
 * groupChr elements (any other kind) in a CTOMathImpl. The count is queried anew on every get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * 按 kind 返回 CTOMathImpl 中对应数组的元素数量。
 */
public final class SizeSupplier7 implements Supplier {
    public final int kind;          // 操作编号
    public final CTOMathImpl impl; // 目标对象

    public SizeSupplier7(CTOMathImpl t, int k) {
        this.kind = k;
        this.impl = t;
    }

    @Override
    public Object get() {
        int n =0;
        switch (kind) {
            case 0:
                n = impl.sizeOfMoveFromRangeEndArray();
                break;
            default:
                n = impl.sizeOfGroupChrArray();
                break;
        }
        return n;
    }
}
