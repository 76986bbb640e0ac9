/*
 * Wraps one of six indexed operations on a CTOMathArgImpl as a Function of an Integer index,
 * chosen by kind. Kinds 0 and 3 get the bookmark-start and perm-start elements. The rest insert a
 * new nary, bar, m or perm-end element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgAccessor implements Function
{
    public final int kind;
    public final CTOMathArgImpl target1;

    public MathArgAccessor(CTOMathArgImpl f, int i) {
        this.kind = i;
        this.target1 = f;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTOMathArgImpl c = this.target1;
        // The argument is unboxed before the switch, so a null or non-Integer argument fails
        // before any case runs.
        int i1 = (Integer) obj;

        switch (i) {
            case 0:
                return c.getBookmarkStartArray(i1);
            case 1:
                return c.insertNewNary((Integer) obj);
            case 2:
                return c.insertNewBar((Integer) obj);
            case 3:
                return c.getPermStartArray((Integer) obj);
            case 4:
                return c.insertNewM((Integer) obj);
            default:
                return c.insertNewPermEnd((Integer) obj);
        }
    }
}
