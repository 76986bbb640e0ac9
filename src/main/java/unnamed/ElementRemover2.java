/*
 * A Consumer that treats its argument as an index into one CTSdtContentCellImpl. It removes the
 * customXmlMoveFromRangeEnd there when kind is 0, or the oMathPara there for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

/**
 * 按 kind 从 CTSdtContentCellImpl 中移除传入下标处的元素。
 */
public final class ElementRemover2 implements Consumer {
    public final int kind;          // 操作编号
    public final CTSdtContentCellImpl impl; // 目标对象

    public ElementRemover2(CTSdtContentCellImpl t, int k) {
        this.kind = k;
        this.impl = t;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                // obj must be a non-null Integer for the cast and unboxing to succeed.
                impl.removeCustomXmlMoveFromRangeEnd((int) obj);
                break;
            default:
                impl.removeOMathPara((int) obj);
                break;
        }
    }
}
