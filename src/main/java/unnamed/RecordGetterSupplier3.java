/*
 * Packages a single getter call on a POI record, formula token, metafile record or IOSupplier as a
 * Supplier, with the mode picking which call runs. The target is stored as a plain Object and cast
 * only inside get(). A target of the wrong type for its mode is therefore accepted by the
 * constructor and fails with ClassCastException on the first get(). Nothing is cached: each get()
 * calls the accessor again and returns its current value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOStream;
import org.apache.commons.io.function.IOSupplier;
import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusFont;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.EscherPlaceholder;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.ptg.DeletedRef3DPtg;
import org.apache.poi.ss.formula.ptg.FuncVarPtg;

public final class RecordGetterSupplier3 implements Supplier {
    /**
     * Chooses the branch in get(). Values 0 through 28 each map to one cast and call, and every
     * other value, negatives included, reaches the LegendRecord default.
     */
    public final int mode;
    /**
     * Must be an instance of the type that the chosen mode casts to. For example, mode 3 needs an
     * EncryptionHeader and mode 24 an HwmfBitmapDib.
     */
    public final Object target;

    public RecordGetterSupplier3(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Modes 0, 1, 5, 9, 11, 14, 16, 18, 20, 21 and 23 pass the target to a static
                // method declared on the target's own class instead of calling an instance getter.
                // Mode 28 also uses a static call, but one on IOStream.
                return DVRecord.a((DVRecord) this.target);
            case 1:
                return DeletedRef3DPtg.b((DeletedRef3DPtg) this.target);
            case 2:
                return ((DocumentAtom) this.target).getServerZoomFrom();
            case 3:
                return ((EncryptionHeader) this.target).getCipherAlgorithm();
            case 4:
                return ((EscherBSERecord) this.target).getUnused2();
            case 5:
                return EscherComplexProperty.a((EscherComplexProperty) this.target);
            case 6:
                return ((EscherPlaceholder) this.target).getPosition();
            case 7:
                return ((ExtendedFormatRecord) this.target).getXFType();
            case 8:
                return ((ExternalNameRecord) this.target).getIx();
            case 9:
                return FeatSmartTag.a((FeatSmartTag) this.target);
            case 10:
                return ((FontBasisRecord) this.target).getIndexToFontTable();
            case 11:
                return FontHeader.i((FontHeader) this.target);
            case 12:
                return ((FontRecord) this.target).getAttributes();
            case 13:
                // This is the only case that boxes explicitly. Any primitive returned by the other
                // getters is autoboxed implicitly through the Object return type.
                return Boolean.valueOf(((FrameRecord) this.target).isAutoPosition());
            case 14:
                return FuncVarPtg.a((FuncVarPtg) this.target);
            case 15:
                return ((GutsRecord) this.target).getRowLevelMax();
            case 16:
                return HemfComment.EmfCommentDataFormat.a((HemfComment.EmfCommentDataFormat) this.target);
            case 17:
                return ((HemfFill.EmfFrameRgn) this.target).getRgnRects();
            case 18:
                return HemfFont.LogFontPanose.k((HemfFont.LogFontPanose) this.target);
            case 19:
                return ((HemfMisc.EmfEof) this.target).getPalette();
            case 20:
                return HemfPlusBrush.EmfPlusPathGradientBrushData.o((HemfPlusBrush.EmfPlusPathGradientBrushData) this.target);
            case 21:
                return HemfPlusFont.EmfPlusFont.c((HemfPlusFont.EmfPlusFont) this.target);
            case 22:
                return ((HemfPlusMisc.EmfPlusSetPageTransform) this.target).getFlags();
            case 23:
                return HemfPlusPen.EmfPlusAdjustableArrowCap.l((HemfPlusPen.EmfPlusAdjustableArrowCap) this.target);
            case 24:
                return ((HwmfBitmapDib) this.target).getImage();
            case 25:
                return ((HwmfFill.WmfSetDibToDev) this.target).getDstBounds();
            case 26:
                return ((HwmfMisc.WmfSetMapMode) this.target).getMapMode();
            case 27:
                return ((HwmfWindowing.WmfExcludeClipRect) this.target).getBounds();
            case 28:
                // Here the target is an IOSupplier, not a record, and it is handed to a static
                // method on IOStream.
                return IOStream.F0((IOSupplier) this.target);
            default:
                // Reached by every mode outside 0 to 28. For example, mode 29 or -1 both cast the
                // target to LegendRecord and read getXAxisUpperLeft().
                return ((LegendRecord) this.target).getXAxisUpperLeft();
        }
    }
}
