/*
 * A Function over one CTBdoContentRunImpl that treats its argument as an index. By kind, it
 * inserts a new moveFrom there, reads the commentRangeStart there, or inserts a new
 * customXmlMoveToRangeStart there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * 按 kind 对 CTBdoContentRunImpl 执行对应的下标操作。
 */
public final class BdoRunFunction implements Function {
    public final int kind;          // 操作编号
    public final CTBdoContentRunImpl impl; // 目标对象

    public BdoRunFunction(CTBdoContentRunImpl t, int k) {
        this.kind = k;
        this.impl = t;
    }

    @Override
    public Object apply(Object arg) {
        Object obj;
        // arg must be a non-null Integer, or the cast and unboxing fail.
        int i = (int) arg;
        switch (kind) {
            case 0:
                obj = impl.insertNewMoveFrom(i);
                break;
            case 1:
                obj = impl.getCommentRangeStartArray(i);
                break;
            default:
                obj = impl.insertNewCustomXmlMoveToRangeStart(i);
                break;
        }
        return obj;
    }
}
