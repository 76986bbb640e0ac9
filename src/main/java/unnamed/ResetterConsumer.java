/*
 * Applies one of two actions to its argument. Kind 0 passes it as a ValueHolder5 to
 * LoggerContextProvider.reset. Any other kind unsets insideH on a CTTblBorders.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class ResetterConsumer implements Consumer {
    public final int kind;

    public ResetterConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:LoggerContextProvider.reset((ValueHolder5)o);return;
            default: ((CTTblBorders)o).unsetInsideH();
        }
    }
}
