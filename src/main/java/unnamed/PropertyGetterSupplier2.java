/*
 * Defers one of thirty property reads on a stored object until get runs, with the constructor's
 * selector choosing the cast and the call. Targets include spreadsheet, slideshow, drawing and
 * metafile records, cell references, an XML store cursor and schema beans. Int results are wrapped
 * with Integer.valueOf; other results are returned as the call gives them. A mismatch between
 * selector and target class shows up only in get, as a ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hslf.model.textproperties.FontAlignmentProp;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hslf.record.HeadersFootersAtom;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;
import org.apache.poi.ss.util.CellReference;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

public final class PropertyGetterSupplier2 implements Supplier {
    /**
     * Values 0 to 28 pick particular calls; any other value, negative included, goes to the
     * default case.
     */
    public final int selector;
    /**
     * Read again on each get, so repeated calls see the target's state at that moment.
     */
    public final Object target;

    public PropertyGetterSupplier2(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            // Cases 0 and 8 both return a sheet name, one from a cell reference and one from a
            // deleted 3D reference.
            case 0:
                return ((CellReference) this.target).getSheetName();
            case 1:
                return Integer.valueOf(((ChartFormatRecord) this.target).getYPosition());
            case 2:
                return Integer.valueOf(((ColorSchemeAtom) this.target).getTextAndLinesColourRGB());
            case 3:
                return Integer.valueOf(((CommitmentTypeIndicationTypeImpl) this.target).sizeOfObjectReferenceArray());
            case 4:
                return Integer.valueOf(((ConfigDocumentImpl.ConfigImpl) this.target).sizeOfUsertypeArray());
            case 5:
                return ((Cursor) this.target)._toLastChild();
            case 6:
                return ((DVRecord) this.target).getPromptTitle();
            // Cases 7, 11, 21, 22, 25, 27 and the default pass the target to a static helper of
            // its own class instead of an instance getter.
            case 7:
                return DataItemRecord.e((DataItemRecord) this.target);
            case 8:
                return ((Deleted3DPxg) this.target).getSheetName();
            case 9:
                return ((DimensionsRecord) this.target).getLastCol();
            case 10:
                return ((DocumentAtom) this.target).getOmitTitlePlace();
            case 11:
                return EmbeddedObjectRefSubRecord.b((EmbeddedObjectRefSubRecord) this.target);
            case 12:
                return ((EncryptionVerifier) this.target).getEncryptedKey();
            case 13:
                return ((EscherBSERecord) this.target).getTag();
            case 14:
                return ((EscherClientAnchorRecord) this.target).getDx2();
            case 15:
                return ((EscherMetafileBlip) this.target).getBounds();
            case 16:
                return ((EscherTextboxWrapper) this.target).getEscherRecord();
            case 17:
                return ((ExOleObjStg) this.target).getData();
            // Cases 1, 2, 3, 4, 18, 23 and 24 wrap int results with Integer.valueOf; those in 3, 4
            // and 23 are element counts of schema beans.
            case 18:
                return Integer.valueOf(((ExtSSTRecord.InfoSubRecord) this.target).getBucketSSTOffset());
            case 19:
                return ((ExtendedFormatRecord) this.target).getBorderLeft();
            case 20:
                return ((FeatRecord) this.target).getCbFeatData();
            case 21:
                return FontAlignmentProp.a((FontAlignmentProp) this.target);
            case 22:
                return FormulaRecord.a((FormulaRecord) this.target);
            case 23:
                return Integer.valueOf(((GroupImpl) this.target).sizeOfAllArray());
            case 24:
                return Integer.valueOf(((HeadersFootersAtom) this.target).getMask());
            case 25:
                return HemfDraw.EmfPolyBezier.b((HemfDraw.EmfPolyBezier) this.target);
            case 26:
                return ((HemfFill.EmfExtSelectClipRgn) this.target).getRgnRects();
            case 27:
                return HemfFont.LogFontPanose.g((HemfFont.LogFontPanose) this.target);
            case 28:
                return ((HemfMisc.EmfCreateDibPatternBrushPt) this.target).getBrushIdx();
            // Every selector outside 0 to 28 ends here, so the target must be an
            // EmfPlusLinearGradientBrushData or the cast fails.
            default:
                return HemfPlusBrush.EmfPlusLinearGradientBrushData.i((HemfPlusBrush.EmfPlusLinearGradientBrushData) this.target);
        }
    }
}
