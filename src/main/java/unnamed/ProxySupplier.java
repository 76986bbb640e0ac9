/*
 * Packs thirty different getters into one Supplier: index picks the record type that target is
 * cast to and the accessor that is read from it. Cases 0 to 28 are listed explicitly and the
 * default branch serves every other index, so an index and a target must be created as a matched
 * pair. The value comes back as Object, with primitive results autoboxed, so one class can serve
 * as a Supplier for any of these values.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherClientDataRecord;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusFont;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.EscherPlaceholder;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.DeletedRef3DPtg;
import org.apache.poi.ss.formula.ptg.FuncVarPtg;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class ProxySupplier implements Supplier {
    public final int index;
    public final Object target;

    /**
     * The target's type is not checked here; a mismatch with index surfaces only as a
     * ClassCastException when get is called.
     */
    public ProxySupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Object target = this.target;
        // Index and target are read once into locals; then one branch runs and returns directly,
        // so no case falls through.
        switch (index) {
            case 0:
                // Branches that call a short-named static helper pass the cast target as its only
                // argument and return that helper's result unchanged.
                return ChartFormatRecord.a((ChartFormatRecord) target);
            case 1:
                // Instance-accessor branches like this one return the getter's value; the Java
                // type varies by case, so callers must know which index they built.
                return ((ColorSchemeAtom) target).getAccentAndHyperlinkColourRGB();
            case 2:
                // Size accessors such as this one return an int count, boxed as Integer.
                return ((ConfigDocumentImpl.ConfigImpl) target).sizeOfQnameArray();
            case 3:
                return ((DVRecord) target).getFormula2();
            case 4:
                return DataLabelExtensionRecord.b((DataLabelExtensionRecord) target);
            case 5:
                return DeletedRef3DPtg.a((DeletedRef3DPtg) target);
            case 6:
                return ((DocumentAtom) target).getNotesSizeY();
            case 7:
                return ((EncryptionHeader) target).getSizeExtra();
            case 8:
                return ((EscherBSERecord) target).getName();
            case 9:
                return ((EscherClientDataRecord) target).getRemainingData();
            case 10:
                return EscherPlaceholder.a((EscherPlaceholder) target);
            case 11:
                return ((ExtendedColor) target).getThemeIndex();
            case 12:
                return ((ExtendedFormatRecord) target).getLeftBorderPaletteIdx();
            case 13:
                return ExternalNameRecord.b((ExternalNameRecord) target);
            case 14:
                return ((FontBasisRecord) target).getScale();
            case 15:
                return FontHeader.d((FontHeader) target);
            case 16:
                return ((FontRecord) target).getFontHeight();
            case 17:
                // A boolean getter, so this branch yields a Boolean rather than a number.
                return ((FrameRecord) target).isAutoSize();
            case 18:
                return FuncVarPtg.b((FuncVarPtg) target);
            case 19:
                return ((GroupImpl) target).sizeOfChoiceArray();
            case 20:
                return ((GutsRecord) target).getTopColGutter();
            case 21:
                return HemfComment.EmfCommentDataFormat.b((HemfComment.EmfCommentDataFormat) target);
            case 22:
                return ((HemfFill.EmfFrameRgn) target).getBounds();
            case 23:
                return HemfFont.LogFontPanose.a((HemfFont.LogFontPanose) target);
            case 24:
                return ((HemfMisc.EmfCreatePen) target).getPenIndex();
            case 25:
                return HemfPlusBrush.EmfPlusLinearGradientBrushData.j((HemfPlusBrush.EmfPlusLinearGradientBrushData) target);
            case 26:
                return HemfPlusDraw.EmfPlusDrawDriverString.a((HemfPlusDraw.EmfPlusDrawDriverString) target);
            case 27:
                return HemfPlusFont.EmfPlusFont.e((HemfPlusFont.EmfPlusFont) target);
            case 28:
                return ((HemfPlusMisc.EmfPlusSetClipRect) target).getClipRect();
            // Reached for index 29 and for any index outside 0 to 29, all of which therefore
            // expect an EmfPlusAdjustableArrowCap target.
            default:
                return HemfPlusPen.EmfPlusAdjustableArrowCap.k((HemfPlusPen.EmfPlusAdjustableArrowCap) target);
        }
    }
}
