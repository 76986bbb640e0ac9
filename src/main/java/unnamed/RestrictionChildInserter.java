/*
 * Adapts an index-based insert on one XML Schema restriction to a Function: the Integer argument
 * is unboxed as the position, type 0 inserts a whiteSpace facet, any other type a minLength facet,
 * and the new element is returned.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionChildInserter implements Function {
    public final RestrictionDocumentImpl.RestrictionImpl restriction;
    public final int type;

    public RestrictionChildInserter(RestrictionDocumentImpl.RestrictionImpl restriction,int type) {
        this.type=type;
        this.restriction=restriction;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type){
            case 0:
                return restriction.insertNewWhiteSpace(((Integer) obj).intValue());
            default:
                return restriction.insertNewMinLength(((Integer) obj).intValue());
        }
    }

}
