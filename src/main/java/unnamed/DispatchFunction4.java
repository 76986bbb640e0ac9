/*
 * One Function object covers ten unrelated operations on Commons Compress, XMLBeans, Visio and POI
 * objects. Mode selects the operation, and the argument is cast to the type that operation needs.
 * Modes 0 to 8 each have their own case. Every other mode adds a new insideH border to a
 * CTTblBorders and returns it.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.function.Function;

import org.apache.commons.compress.harmony.pack200.CPClass;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.xdgf.usermodel.section.geometry.RelMoveTo;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class DispatchFunction4 implements Function {
    public final int mode;

    public DispatchFunction4(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        // The argument must match the mode's type: for example, mode 4 needs a Short and mode 7 a
        // Long. A mismatch throws ClassCastException.
        switch (mode) {
            case 0: {
                return ClassBands.f((CPClass) object);
            }
            case 1: {
                return DomImpl.node_hasAttributes((DomImpl.Dom) object);
            }
            case 2: {
                return DomImpl.childNodes_getLength((DomImpl.Dom) object);
            }
            case 3: {
                // Builds a new RelMoveTo from the Visio RowType instead of reading a property from
                // the argument.
                return new RelMoveTo((RowType) object);
            }
            case 4: {
                return HSSFRequest.a((Short) object);
            }
            case 5: {
                // Modes 5 and 6 both take a CTTextCharacterProperties and read its err and u
                // properties respectively.
                return ((CTTextCharacterProperties) object).getErr();
            }
            case 6: {
                return ((CTTextCharacterProperties) object).getU();
            }
            case 7: {
                return XWPFDocument.b((Long) object);
            }
            case 8: {
                return ((CTTblCellMar) object).getBottom();
            }
        }
        // Any mode above 8, or any negative mode, lands here.
        return ((CTTblBorders) object).addNewInsideH();
    }
}
