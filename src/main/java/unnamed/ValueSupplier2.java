package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusFont;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.record.DocumentEncryptionAtom;
import org.apache.poi.hslf.record.EscherPlaceholder;
import org.apache.poi.hslf.record.FontEmbeddedData;
import org.apache.poi.hssf.record.DSFRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FilePassRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

/**
 * A Supplier that reads one value from an Apache POI record or model object. The integer kind
 * picks both the target's expected type and the member that is read. The target is stored untyped,
 * so a wrong kind and target pairing fails only when get is called, with a ClassCastException.
 */
public final class ValueSupplier2 implements Supplier {

    public final int kind;
    public final Object target;

    /**
     * No type check happens here; the pairing of target and kind is the caller's responsibility.
     */
    public ValueSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {

        // Cases are listed out of order but match by value. Primitive results are boxed into the
        // returned Object. Kinds 0, 4, 9, 10, 12, 19, 20, 21, 23, 24, 26 and 27 pass the target to
        // a static method on its own class rather than calling an instance getter.
        return switch (kind) {
            // Kinds 0 to 14 read from slideshow, spreadsheet, Escher, encryption and XMLBeans WSDL
            // objects.
            case 14 -> ((HSLFTabStop) target).getType();
            case 13 -> ((FontRecord) target).getBoldWeight();
            case 12 -> org.apache.poi.common.usermodel.fonts.FontHeader.h((FontHeader) target);
            case 11 -> ((FontEmbeddedData) target).getFontHeader();
            case 10 -> FilePassRecord.a((FilePassRecord) target);
            case 9 -> ExtendedPivotTableViewFieldsRecord.f((ExtendedPivotTableViewFieldsRecord) target);
            case 8 -> ((ExtendedFormatRecord) target).getFontIndex();
            case 7 -> ((EscherPlaceholder) target).getSize();
            case 6 -> ((EscherBSERecord) target).getBlipRecord();
            case 5 -> ((EncryptionHeader) target).getKeySize();
            case 4 -> DrawingRecord.a((DrawingRecord) target);
            case 3 -> ((DocumentEncryptionAtom) target).getEncryptionInfo();
            case 2 -> ((DefinitionsDocumentImpl.DefinitionsImpl) target).sizeOfPortTypeArray();
            case 1 -> ((DefaultDataLabelTextPropertiesRecord) target).getCategoryDataType();
            case 0 -> DSFRecord.a((DSFRecord) target);
            // Kinds 15 to 25 read from EMF and EMF+ metafile records.
            case 15 -> ((HemfComment.EmfCommentDataGeneric) target).getPrivateData();
            case 16 -> ((HemfDraw.EmfPolyPolygon) target).getBounds();
            case 17 -> ((HemfFill.EmfInvertRgn) target).getRgnRects();
            case 18 -> ((HemfMisc.EmfExtCreatePen) target).getBrushStyle();
            case 19 -> HemfPlusBrush.EmfPlusPathGradientBrushData.k((HemfPlusBrush.EmfPlusPathGradientBrushData) target);
            case 20 -> HemfPlusDraw.EmfPlusDrawImage.d((HemfPlusDraw.EmfPlusDrawImage) target);
            case 21 -> HemfPlusFont.EmfPlusFont.b((HemfPlusFont.EmfPlusFont) target);
            case 22 -> ((HemfPlusMisc.EmfPlusSetRenderingOrigin) target).getFlags();
            case 23 -> HemfPlusPen.EmfPlusAdjustableArrowCap.j((HemfPlusPen.EmfPlusAdjustableArrowCap) target);
            case 24 -> HemfPlusPen.EmfPlusPen.n((HemfPlusPen.EmfPlusPen) target);
            case 25 -> ((HemfText.EmfExtCreateFontIndirectW) target).getFontIdx();
            // Kinds 26 to 28 read from WMF records.
            case 26 -> HwmfBitmapDib.g((HwmfBitmapDib) target);
            case 27 -> HwmfEscape.WmfEscapeEMF.d((HwmfEscape.WmfEscapeEMF) target);
            case 28 -> ((HwmfFill.WmfSetPolyfillMode) target).getPolyFillMode();
            // Any kind not listed, including negatives and values above 28, treats the target as a
            // WmfSetRop2 and reads its draw mode.
            default -> ((HwmfMisc.WmfSetRop2) target).getDrawMode();
        };
    }
}
