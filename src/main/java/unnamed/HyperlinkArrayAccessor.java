/*
 * Maps an Integer index to a hyperlink child element, chosen by kind. Kinds 0 and 2 read existing
 * entries of two array properties. Kind 1 and every kind other than 0 to 2 insert a new element at
 * that index, so calls with those kinds change the document.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArrayAccessor implements Function {
    public final int kind;
    public final CTHyperlinkImpl impl;


    public HyperlinkArrayAccessor(CTHyperlinkImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;

    }

    @Override
    public final Object apply(Object value) {
        Integer index = (Integer) value;
        int intVal = index.intValue();
        switch (this.kind) {
            case 0:
                return this.impl.getCustomXmlMoveFromRangeStartArray(intVal);
            case 1:
                return this.impl.insertNewCustomXmlMoveToRangeStart(intVal);
            case 2:
                return this.impl.getCustomXmlInsRangeStartArray(intVal);
            case 3:
            default:
                // Kinds outside 0 to 3 also land here and insert a new range-end element.
                return this.impl.insertNewCustomXmlInsRangeEnd(intVal);
        }
    }
}
