/*
 * Removes one entry at a given index from a CTParaRPrImpl. Operation 0 removes a webHidden
 * element, and any other value removes a u element. The index arrives boxed as the Consumer
 * argument and is unboxed to int.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class RunPropertyRemover3 implements Consumer {

    public final int operation;
    public final CTParaRPrImpl target;

    public RunPropertyRemover3(CTParaRPrImpl tParaRPr,int type) {
        operation = type;
        target = tParaRPr;
    }

    @Override
    public final void accept(Object index) {
        int type = this.operation;
        CTParaRPrImpl t = target;
        int i = (int)index;

        switch (type) {
            case 0 :
                t.removeWebHidden(i);
            break;
            default :
                t.removeU(i);
        }
    }
}
