/*
 * Maps an index to one child element of a table cell: mode 0 returns the permEnd element at that
 * index and any other mode returns the sdt element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

final
public class ElementFunction implements Function
{
    public final int mode;

    public final CTTcImpl target;

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                // The argument is unboxed from an Integer, so a null argument throws.
                return this.target.getPermEndArray((int)o);
            }
            default: {
                return this.target.getSdtArray((int)o);
            }
        }
    }

    public ElementFunction(CTTcImpl ctTcImpl,
                           int n) {
        this.mode = n;
        this.target = ctTcImpl;
    }
}
