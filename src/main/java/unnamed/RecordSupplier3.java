/*
 * A Supplier that, on each get call, reads one value from the source object, with the accessor
 * chosen by kind, which is fixed at construction. Kinds 0 to 14 each cast source to a specific POI
 * or XmlBeans type and call one accessor. Every other kind, including negative values, falls
 * through to the paragraph-properties case. A source of the wrong type for its kind only fails,
 * with ClassCastException, when get is called, not in the constructor.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.poi.hslf.record.PersistPtrHolder;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hssf.record.OldFormulaRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class RecordSupplier3 implements Supplier {
    /**
     * Selects the branch in get; the source passed with it must have the type that branch casts
     * to.
     */
    public final int kind;
    public final Object source;

    public RecordSupplier3(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Int results, such as the XmlBeans sizeOf...Array counts, are autoboxed because get
        // returns Object.
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                return ((OldFormulaRecord) source).getFormula();
            case 1:
                return ((PersistPtrHolder) source).getSlideLocationsLookup();
            case 2:
                return ((PrintGridlinesRecord) source).getPrintGridlines();
            case 3:
                return ((RestrictionDocumentImpl.RestrictionImpl) source).sizeOfWhiteSpaceArray();
            case 4:
                return ((RestrictionTypeImpl) source).sizeOfWhiteSpaceArray();
            case 5:
                return ((SchemaDocumentImpl.SchemaImpl) source).sizeOfAnnotationArray();
            case 6:
                // Kinds 6, 9, 12 and 14 call static helpers on the record classes, passing the
                // source, instead of instance accessors.
                return SelectionRecord.a((SelectionRecord) source);
            case 7:
                return ((StringRecord) source).getString();
            case 8:
                return ((StyleSheetsTypeImpl) source).sizeOfStyleSheetArray();
            case 9:
                return TextObjectRecord.a((TextObjectRecord) source);
            case 10:
                return ((TextPropCollection) source).getSpecialMask();
            case 11:
                return ((TextSpecInfoRun) source).getLangId();
            case 12:
                return UnknownRecord.a((UnknownRecord) source);
            case 13:
                return ((ValueRangeRecord) source).getMaximumAxisValue();
            case 14:
                return ViewDefinitionRecord.k((ViewDefinitionRecord) source);
            default:
                return ((CTTextParagraphProperties) source).getLnSpc();
        }
    }
}
