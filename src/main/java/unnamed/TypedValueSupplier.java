/*
 * Wraps one read-only property lookup as a Supplier: index selects both the type that component is
 * cast to and the getter called on it. Primitive results come back boxed because get returns
 * Object. component must be an instance of the type its index expects, otherwise get throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hslf.record.SlidePersistAtom;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hslf.record.VBAInfoAtom;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfPenStyle;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.ptg.RefErrorPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class TypedValueSupplier implements Supplier {

    // selects which getter is called on the component
    public final int index;
    /**
     * Typed as Object because each of the twenty-one cases casts it to a different class.
     */
    public final Object component;

    public TypedValueSupplier(Object component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object get() {
        // Any index outside 0 to 19 falls to the default, which reports whether the Latin element
        // is set. An out-of-range index is therefore not rejected but treated as this case.
        switch (index) {
            default -> { return ((CTTextCharacterProperties) component).isSetLatin(); }
            case 0 -> { return ((HemfPlusRegion.EmfPlusRegionNode) component).getNodeType(); }
            case 1 -> { return ((HideObjRecord) component).getHideObj(); }
            case 2 -> { return ((HwmfEscape.WmfEscapeUnknownData) component).getEscapeDataBytes(); }
            case 3 -> { return ((HwmfFont) component).isStrikeOut(); }
            case 4 -> { return ((HwmfPenStyle) component).getLineDash(); }
            // Cases 5, 6, 10 and 19 pass the component to a static method of its own class rather
            // than calling an instance getter.
            case 5 -> { return HwmfText.WmfSetTextAlign.b((HwmfText.WmfSetTextAlign) component); }
            case 6 -> { return HwmfWindowing.WmfScanObject.b((HwmfWindowing.WmfScanObject) component); }
            case 7 -> { return ((IndexRecord) component).getLastRowAdd1(); }
            case 8 -> { return ((LabelSSTRecord) component).getSSTIndex(); }
            case 9 -> { return ((NameRecord) component).getSheetNumber(); }
            case 10 -> { return RefErrorPtg.a((RefErrorPtg) component); }
            case 11 -> { return ((RowRecord) component).getHeight(); }
            // Cases 12 and 14 return element counts rather than stored field values.
            case 12 -> { return ((SchemaDocumentImpl.SchemaImpl) component).sizeOfIncludeArray(); }
            case 13 -> { return ((SeriesIndexRecord) component).getIndex(); }
            case 14 -> { return ((SignedInfoTypeImpl) component).sizeOfReferenceArray(); }
            case 15 -> { return ((SlidePersistAtom) component).getRefID(); }
            case 16 -> { return ((TableRecord) component).getRange(); }
            case 17 -> { return ((UserEditAtom) component).getDocPersistRef(); }
            case 18 -> { return ((VBAInfoAtom) component).getPersistIdRef(); }
            case 19 -> { return ViewFieldsRecord.e((ViewFieldsRecord) component); }
        }
    }
}
