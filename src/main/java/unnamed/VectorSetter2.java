/*
 * Exposes two CTVectorImpl index-based writes as a java.util.function.BiConsumer, with the first
 * argument an Integer index. selector 0 passes the second argument as a Float to setR4Array. Any
 * other selector passes it as a Long to insertI8, and an argument of another type fails at the
 * cast.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
* Represents an operation that takes two input arguments and returns no
* result.
*/
public final class VectorSetter2 implements BiConsumer {
	public final int selector;
    public final CTVectorImpl target;

    public VectorSetter2(final CTVectorImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o, final Object u) {
        switch(selector){
            case 0 : target.setR4Array(((Integer) o).intValue(), ((Float) u).floatValue()); break;
            default : target.insertI8(((Integer) o).intValue(), ((Long) u).longValue()); break;
        }
    }
}
