/*
 * Stateless Function whose kind picks one conversion of its argument: kind 0 passes a class-file
 * entry to ClassConstantPool.d, kind 1 returns a copy of a colour-gradient threshold, kind 2
 * returns getB() of text character properties, and any other kind returns isSetInsideH() of table
 * borders.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class ValueExtractorFunction implements Function {
    
    public final int kind;
    public ValueExtractorFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must have the type its kind expects, or the cast throws ClassCastException;
        // the last branch returns a boxed Boolean.
        switch(this.kind) {
            case 0: {
                return ClassConstantPool.d(((ClassFileEntry)value));
            }
            case 1: {
                return ((ColorGradientThreshold)value).copy();
            }
            case 2: {
                return ((CTTextCharacterProperties)value).getB();
            }
            default: {
                return ((CTTblBorders)value).isSetInsideH();
            }
        }
    }
}
