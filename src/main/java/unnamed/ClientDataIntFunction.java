/*
 * Turns one of seven index-taking calls on the target XML bean into a Function, with the call
 * chosen by the selector fixed at construction. The input is cast to Integer, so an input of any
 * other type throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIntFunction implements Function
{
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataIntFunction(CTClientDataImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object input)
    {
        switch (selector) {
            case 0: return target.insertNewMultiSel((Integer) input);
            case 1: return target.getIncArray((Integer) input);
            case 2: return target.insertNewInc((Integer) input);
            case 3: return target.insertNewMapOCX((Integer) input);
            case 4: return target.insertNewWidthMin((Integer) input);
            case 5: return target.xgetScriptLanguageArray((Integer) input);
            // Every selector outside 0 to 5, negatives included, ends up here.
            default: return target.getAutoPictArray((Integer) input);
        }
    }
}
