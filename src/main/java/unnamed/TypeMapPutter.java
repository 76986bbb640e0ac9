/*
 * BiConsumer whose mode picks the action. Mode 0 records a class pair in g33.a. Any other mode
 * sets a BigDecimal on an XmlObjectBase.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class TypeMapPutter implements BiConsumer {
    public final int mode;

    public TypeMapPutter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object first, Object second) {
        switch (mode) {
         
            case 0: {
                Class firstClass = (Class) first;
                Class secondClass = (Class) second;   
                // A class paired with itself is skipped; otherwise the second class is the key and
                // the first class the value, so a repeated key replaces the earlier entry.
                if (!firstClass.equals(secondClass)) {
                    g33.a.put(secondClass, firstClass);
                }
                break;
            }    
            default: {                      
                ((XmlObjectBase) first).setBigDecimalValue((BigDecimal) second);
                break;
            }            
        }
    }
}
