/*
 * Reads an int either from an Escher BSE record's offset (kind 0) or from an XmlBeans simple value
 * (any other kind), so either can serve as a ToIntFunction.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.xmlbeans.SimpleValue;

public final class IntValueExtractor implements ToIntFunction {
    public final int kind;
    public IntValueExtractor(int kind) { this.kind = kind; }
    @Override
    public final int applyAsInt(Object obj) {
        switch (kind) {
            case 0: return ((EscherBSERecord)obj).getOffset();
            default: return ((SimpleValue) obj).getIntValue();
        }
    }
}
