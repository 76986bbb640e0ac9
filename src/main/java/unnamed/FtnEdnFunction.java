/*
 * Exposes two CTFtnEdnImpl index-based calls as a java.util.function.Function, with the Integer
 * argument as the index and the call's result returned. selector 0 calls getProofErrArray, and any
 * other value calls insertNewMoveToRangeStart.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

/**
* Represents a function that returns a result.
*/
public final class FtnEdnFunction implements Function {
	public final int selector;
    public final CTFtnEdnImpl target;

    public FtnEdnFunction(final CTFtnEdnImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch(selector){
            case 0 : return target.getProofErrArray(((Integer) o).intValue());
            default : return target.insertNewMoveToRangeStart(((Integer) o).intValue());
        }
    }
}
