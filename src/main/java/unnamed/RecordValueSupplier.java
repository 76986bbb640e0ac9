/*
 * Reads one property of an Office-format record or XML element on demand, so that many different
 * getters can be used through the same Supplier. The constructor stores a target object and a kind
 * number. get casts the target to the type that kind expects and returns that getter's value. Some
 * short, boolean and int results are boxed explicitly; other values are returned as the getter
 * gives them.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.CountryRecord;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaSpecialCachedValue;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class RecordValueSupplier implements Supplier {
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that obj fits kind. A mismatch only shows up when get runs, as a
     * ClassCastException.
     */
    public RecordValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 through 28 each name one target type. Any other value, including negatives and
        // numbers above 28, takes the default branch and treats the target as a driver-string draw
        // record.
        switch (i) {
            case 0:
                // Some branches, such as this one and kinds 5, 7, 23, 25, 28 and the default, call
                // a static method of the record class with the record as its argument instead of
                // an instance getter.
                return ChartFormatRecord.b((ChartFormatRecord) obj);
            case 1:
                return ((CodepageRecord) obj).getCodepage();
            case 2:
                return ((ColorSchemeAtom) obj).getFillsColourRGB();
            case 3:
                return ((CountryRecord) obj).getDefaultCountry();
            case 4:
                return ((DVRecord) obj).getErrorText();
            case 5:
                return DataLabelExtensionRecord.c((DataLabelExtensionRecord) obj);
            case 6:
                // The size-of-array branches, kinds 6, 15 and 20, return the number of repeated
                // child elements at the moment get is called, not a value captured at
                // construction.
                return ((DefinitionsDocumentImpl.DefinitionsImpl) obj).sizeOfTypesArray();
            case 7:
                return DeletedArea3DPtg.b((DeletedArea3DPtg) obj);
            case 8:
                return ((DocumentAtom) obj).getSlideSizeY();
            case 9:
                return ((EncryptionVerifier) obj).getChainingMode();
            case 10:
                return ((EscherBSERecord) obj).getOffset();
            case 11:
                return ((EscherClientAnchorRecord) obj).getRemainingData();
            case 12:
                // Wrapped in Boolean.valueOf so the result is an Object; an uncompressed blip
                // yields Boolean.FALSE.
                return Boolean.valueOf(((EscherMetafileBlip) obj).isCompressed());
            case 13:
                // Short results are boxed through Short.valueOf here and in kinds 14, 17, 18 and
                // 19.
                return Short.valueOf(((ExtendedColor) obj).getColorIndex());
            case 14:
                return Short.valueOf(((ExtendedFormatRecord) obj).getBorderBottom());
            case 15:
                return ((ExtensionconfigImpl) obj).sizeOfInterfaceArray();
            case 16:
                return ((FeatRecord) obj).getSharedFeature();
            case 17:
                return Short.valueOf(((FontBasisRecord) obj).getYBasis());
            case 18:
                return Short.valueOf(((FormulaSpecialCachedValue) obj).getTypeCode());
            case 19:
                return Short.valueOf(((FrameRecord) obj).getBorderType());
            case 20:
                return ((GenericTimeStampTypeImpl) obj).sizeOfEncapsulatedTimeStampArray();
            case 21:
                return ((HSLFSlideShow) obj).getPictureData();
            case 22:
                return ((HemfComment.EmfCommentDataBeginGroup) obj).getDescription();
            case 23:
                return HemfDraw.EmfPolyDraw.b((HemfDraw.EmfPolyDraw) obj);
            case 24:
                return ((HemfFill.EmfFillRgn) obj).getRgnRects();
            case 25:
                return HemfFont.LogFontPanose.e((HemfFont.LogFontPanose) obj);
            case 26:
                return ((HemfMisc.EmfCreateMonoBrush) obj).getBitmap();
            case 27:
                // This is the only branch that boxes explicitly with Integer.valueOf.
                return Integer.valueOf(((HemfPlusBrush.EmfPlusBrush) obj).getGraphicsVersion());
            case 28:
                return HemfPlusBrush.EmfPlusLinearGradientBrushData.k((HemfPlusBrush.EmfPlusLinearGradientBrushData) obj);
            default:
                // Any unlisted kind also reaches this branch, so a wrong kind paired with a target
                // of another type fails here with ClassCastException.
                return HemfPlusDraw.EmfPlusDrawDriverString.c((HemfPlusDraw.EmfPlusDrawDriverString) obj);
        }
    }
}
