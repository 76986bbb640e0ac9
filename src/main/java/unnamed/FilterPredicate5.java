/*
 * Wraps two two-argument static tests as one Predicate, keeping the fixed argument in operand and
 * taking the tested value from test. Kind 0 passes an EscherPropertyTypes operand and the tested
 * EscherProperty to AbstractEscherOptRecord.c; any other kind passes a String operand and the
 * tested IOCase to IOCase.a.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.IOCase;
import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherPropertyTypes;

public final class FilterPredicate5 implements Predicate
{
    public final int kind;
    public final Object operand;
    
    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            case 0: {
                return AbstractEscherOptRecord.c((EscherPropertyTypes)this.operand, (EscherProperty)o);
            }
            default: {
            	IOCase ioCase = (IOCase)o;
            	String val = (String)this.operand;
                return IOCase.a(val, ioCase);
            }
        }
    }
    
    public FilterPredicate5(final Object operand, final int kind) {
        this.kind = kind;
        this.operand = operand;
    }
}
