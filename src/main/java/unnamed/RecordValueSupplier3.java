/*
 * Reads one value from a captured record or XML object. The kind chooses among thirty reads, so
 * one class can stand in for many Supplier instances. Kinds 0 to 28 each name one target type, and
 * any other kind goes to ViewDefinitionRecord.j. The target is cast on each get call, so a kind
 * paired with another type throws ClassCastException then, not at construction. Primitive results
 * come back boxed because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.UnknownEscherRecord;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.TextSpecInfoAtom;
import org.apache.poi.hslf.record.TxMasterStyleAtom;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.OldCellRecord;
import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.hssf.record.RefreshAllRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.chart.ObjectLinkRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.NameXPxg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

/**
 * Shared supplier over a captured record; the variant chosen at construction selects the value read.
 */
public final class RecordValueSupplier3 implements Supplier {
    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind, and nothing checks that they fit together.
     */
    public RecordValueSupplier3(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object get() {
        // Example: kind 18 with an SSTRecord returns its unique-string count, boxed. Kind 18 with
        // any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((HwmfDraw.WmfPolygon) this.target).getPoly();
            case 1:
                return ((HwmfFill.WmfFloodFill) this.target).getStart();
            case 2:
                return ((HwmfFont) this.target).getEscapement();
            case 3:
                return ((HwmfMisc.WmfDeleteObject) this.target).getObjectIndex();
            case 4:
                // Kinds 4, 5, 9, 14, 21, 26, 28 and the default call a static helper of the
                // target's class, passing the target as the only argument, instead of an instance
                // getter.
                return HwmfText.WmfTextOut.c((HwmfText.WmfTextOut) this.target);
            case 5:
                return HyperlinkRecord.a((HyperlinkRecord) this.target);
            case 6:
                // Kind 6 returns a boxed boolean, so callers cannot assume every result is a
                // number.
                return ((IconMultiStateFormatting) this.target).isIconOnly();
            case 7:
                return ((IntPtg) this.target).getValue();
            case 8:
                return ((InteractiveInfoAtom) this.target).getFlags();
            case 9:
                return LbsDataSubRecord.b((LbsDataSubRecord) this.target);
            case 10:
                return ((NameCommentRecord) this.target).getRecordType();
            case 11:
                return ((NameXPxg) this.target).getNameName();
            case 12:
                return ((ObjectLinkRecord) this.target).getLink1();
            case 13:
                return ((OldCellRecord) this.target).getCellAttrs();
            case 14:
                return PageBreakRecord.Break.c((PageBreakRecord.Break) this.target);
            case 15:
                return ((RefreshAllRecord) this.target).getRefreshAll();
            case 16:
                // Kinds 16, 17 and 27 return the size of a repeated XML element list rather than a
                // field value.
                return ((RestrictionDocumentImpl.RestrictionImpl) this.target).sizeOfTotalDigitsArray();
            case 17:
                return ((RestrictionTypeImpl) this.target).sizeOfMinExclusiveArray();
            case 18:
                return ((SSTRecord) this.target).getNumUniqueStrings();
            case 19:
                return ((SelectionRecord) this.target).getPane();
            case 20:
                return ((SeriesTextRecord) this.target).getId();
            case 21:
                return TableStylesRecord.c((TableStylesRecord) this.target);
            case 22:
                return ((TextObjectRecord) this.target).getVerticalTextAlignment();
            case 23:
                return ((TextSpecInfoAtom) this.target).getCharactersCovered();
            case 24:
                return ((TickRecord) this.target).getZero2();
            case 25:
                return ((TxMasterStyleAtom) this.target).getParagraphStyles();
            case 26:
                return UnknownEscherRecord.a((UnknownEscherRecord) this.target);
            case 27:
                return ((UnsignedSignaturePropertiesTypeImpl) this.target).sizeOfSigAndRefsTimeStampArray();
            case 28:
                return UserSViewBegin.a((UserSViewBegin) this.target);
            default:
                // Every kind outside 0 to 28, negatives included, ends here.
                return ViewDefinitionRecord.j((ViewDefinitionRecord) this.target);
        }
    }
}
