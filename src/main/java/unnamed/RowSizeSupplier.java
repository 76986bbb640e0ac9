/*
 * A Supplier that reports how many moveToRangeStart elements (kind 0) or customXmlMoveToRangeEnd
 * elements (any other kind) a CTSdtContentRowImpl holds. The count is read afresh on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

/**
 * 按 kind 返回 CTSdtContentRowImpl 中对应数组的元素数量。
 */
public final class RowSizeSupplier implements Supplier {
    public final int kind;          // 操作编号
    public final CTSdtContentRowImpl impl; // 目标对象

    public RowSizeSupplier(CTSdtContentRowImpl t, int k) {
        this.kind = k;
        this.impl = t;
    }

    @Override
    public Object get() {
        int n =0;
        switch (kind) {
            case 0:
                n = impl.sizeOfMoveToRangeStartArray();
                break;
            default:
                n = impl.sizeOfCustomXmlMoveToRangeEndArray();
                break;
        }
        // The int is autoboxed to Integer because get returns Object.
        return n;
    }
}
