/*
 * Packages a single accessor on an XMLBeans element, POI record or metafile record as a Supplier,
 * with the mode picking which one get() runs. The target is held as Object and cast only when
 * get() is called, so a mismatch between mode and target type surfaces as a ClassCastException at
 * read time rather than at construction. Each get() recomputes its value, and the result is
 * returned as Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBitmapBlip;
import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusHeader;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.ExHyperlinkAtom;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.cf.DataBarFormatting;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlObjectGetterSupplier implements Supplier {
    /**
     * Values 0 through 28 select a specific cast and accessor. Any other value, negatives
     * included, falls to the EmfPlusCustomLineCap default.
     */
    public final int mode;
    /**
     * Must match the type that the chosen mode casts to. For example, mode 10 needs an
     * EncryptionInfo and mode 23 a HemfHeader.
     */
    public final Object target;

    public XmlObjectGetterSupplier(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Modes 0, 1, 3 and 20 return XMLBeans array counts boxed as Integer. Each count
                // is read live, so elements added or removed later change the next result.
                return Integer.valueOf(((CTTxbxContentImpl) this.target).sizeOfMoveToArray());
            case 1:
                return Integer.valueOf(((CTVectorImpl) this.target).sizeOfClsidArray());
            case 2:
                // Mode 2 wraps a flag in Boolean explicitly. Other getters rely on the Object
                // return type for any autoboxing.
                return Boolean.valueOf(((CategorySeriesAxisRecord) this.target).isCrossesFarRight());
            case 3:
                return Integer.valueOf(((CertIDListTypeImpl) this.target).sizeOfCertArray());
            case 4:
                // Modes 4, 5, 8, 13, 18, 24, 25 and the default pass the target to a static method
                // declared on the target's own class instead of calling an instance getter.
                return ChartEndBlockRecord.b((ChartEndBlockRecord) this.target);
            case 5:
                return ChartStartObjectRecord.d((ChartStartObjectRecord) this.target);
            case 6:
                return ((ColumnInfoRecord) this.target).getOutlineLevel();
            case 7:
                return ((CommonObjectDataSubRecord) this.target).getOption();
            case 8:
                return DBCellRecord.a((DBCellRecord) this.target);
            case 9:
                return ((DataBarFormatting) this.target).getPercentMin();
            case 10:
                return ((EncryptionInfo) this.target).getVersionMinor();
            case 11:
                return ((EscherBitmapBlip) this.target).getMarker();
            case 12:
                return ((EscherDgRecord) this.target).getDrawingGroupId();
            case 13:
                return EscherSpgrRecord.a((EscherSpgrRecord) this.target);
            case 14:
                return ((ExHyperlinkAtom) this.target).getNumber();
            case 15:
                return ((ExtendedFormatRecord) this.target).getFillPaletteOptions();
            case 16:
                return ((FeatFormulaErr2) this.target)._getRawErrorCheckValue();
            case 17:
                return ((FileSharingRecord) this.target).getPassword();
            case 18:
                return FontFormatting.a((FontFormatting) this.target);
            case 19:
                return ((FontHeader) this.target).getVersionName();
            case 20:
                return Integer.valueOf(((GroupImpl) this.target).sizeOfAnyArray());
            case 21:
                return ((HemfDraw.EmfStrokePath) this.target).getBounds();
            case 22:
                return ((HemfFill.EmfStretchBlt) this.target).getXFormSrc();
            case 23:
                return ((HemfHeader) this.target).getCbPixelFormat();
            case 24:
                return HemfPalette.EmfCreatePalette.a((HemfPalette.EmfCreatePalette) this.target);
            case 25:
                return HemfPlusBrush.EmfPlusPathGradientBrushData.f((HemfPlusBrush.EmfPlusPathGradientBrushData) this.target);
            case 26:
                return ((HemfPlusDraw.EmfPlusDrawImagePoints) this.target).getFlags();
            case 27:
                return ((HemfPlusHeader.EmfPlusGraphicsVersion) this.target).getGraphicsVersion();
            case 28:
                return ((HemfPlusObject.EmfPlusObject) this.target).getTotalObjectSize();
            // Every mode outside 0 to 28 lands here. For example, mode 30 or -1 casts the target
            // to EmfPlusCustomLineCap and throws ClassCastException if it is any other type.
            default:
                return HemfPlusPen.EmfPlusCustomLineCap.e((HemfPlusPen.EmfPlusCustomLineCap) this.target);
        }
    }
}
