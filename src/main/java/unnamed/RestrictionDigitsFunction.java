/*
 * Maps an Integer index to an element of an XSD restriction: kind 0 returns the existing
 * totalDigits entry at that index, and any other kind inserts a new minExclusive entry there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionDigitsFunction implements Function
{
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl restriction;

    public RestrictionDigitsFunction(RestrictionDocumentImpl.RestrictionImpl restriction, int kind)
    {
        this.kind = kind;
        this.restriction = restriction;
    }

    @Override
    public final Object apply(Object value)
    {
        int kind = this.kind;
        RestrictionDocumentImpl.RestrictionImpl restriction = this.restriction;
        // A null or non-Integer input fails here, before any schema call.
        int index = (Integer) value;

        switch (kind)
        {
            case 0: return restriction.getTotalDigitsArray(index);
            default: return restriction.insertNewMinExclusive(index);
        }
    }
}
