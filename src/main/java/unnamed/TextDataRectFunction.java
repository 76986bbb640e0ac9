/*
 * Exposes two CTRectImpl index-based calls as a java.util.function.Function, taking an Integer
 * index and returning the call's result. selector 0 calls getTextdataArray, and any other value
 * calls insertNewBorderright.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

/**
* Represents a function that returns a result.
*/
public final class TextDataRectFunction implements Function {
	public final int selector;
    public final CTRectImpl target;

    public TextDataRectFunction(final CTRectImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch(selector){
            case 0 : return target.getTextdataArray(((Integer) o).intValue());
            default : return target.insertNewBorderright(((Integer) o).intValue());
        }
    }
}
