/*
 * Applies one of fifteen calls to a captured object, chosen by kind, so one class can stand in for
 * many Function instances. For most kinds the argument is an Integer index, used either to read an
 * element or to insert a new one at that position. Kinds 9, 10 and the default instead pass the
 * argument to a static helper together with the target. The target and the argument are both cast
 * on each call. So a kind paired with the wrong object type fails with ClassCastException when
 * apply runs, not at construction.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

/**
 * Shared function over a captured object; the variant chosen at construction selects the call.
 */
public final class MultiTypeArrayFunction implements Function {
    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind here, which is the reverse of the field order. Nothing
     * checks that the kind fits the target's type.
     */
    public MultiTypeArrayFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object apply(Object n) {
        switch (this.kind) {
            case 0:
                // Index arguments are unboxed with intValue, so a null argument throws
                // NullPointerException here.
                return ((CTSheetViewImpl) this.target).getSelectionArray(((Integer) n).intValue());
            case 1:
                // Kinds 1, 6, 11 and 12 insert a new element at the index and return it. The other
                // index kinds read an element that already exists.
                return ((CTSimpleFieldImpl) this.target).insertNewCustomXmlDelRangeEnd((Integer) n);
            case 2:
                return ((CTStrDataImpl) this.target).getPtArray(((Integer) n).intValue());
            case 3:
                return ((CTSurfaceChartImpl) this.target).getSerArray(((Integer) n).intValue());
            case 4:
                return ((CTTableColumnsImpl) this.target).getTableColumnArray(((Integer) n).intValue());
            case 5:
                return ((CTTableStyleListImpl) this.target).getTblStyleArray(((Integer) n).intValue());
            case 6:
                return ((CTTblImpl) this.target).insertNewPermEnd((Integer) n);
            case 7:
                return ((CTTextTabStopListImpl) this.target).getTabArray(((Integer) n).intValue());
            case 8:
                return ((CTTrPrBaseImpl) this.target).getTblCellSpacingArray(((Integer) n).intValue());
            case 9:
                // Kinds 9 and 10 take a DomImpl.Dom instead of an index, and call static DomImpl
                // helpers with the target as the first argument.
                return DomImpl.n0((SOAPHeader) this.target, (DomImpl.Dom) n);
            case 10:
                return DomImpl.M((SOAPFault) this.target, (DomImpl.Dom) n);
            case 11:
                return ((ElementImpl) this.target).insertNewKeyref((Integer) n);
            case 12:
                return ((GroupImpl) this.target).insertNewElement((Integer) n);
            case 13:
                return ((SignedDataObjectPropertiesTypeImpl) this.target)
                        .getCommitmentTypeIndicationArray(((Integer) n).intValue());
            default:
                // Any kind outside 0 to 13 lands here: the target is cast to XDDFTextParagraph and
                // the argument to CTTextSpacing.
                return XDDFTextParagraph.d((XDDFTextParagraph) this.target, (CTTextSpacing) n);
        }
    }
}
