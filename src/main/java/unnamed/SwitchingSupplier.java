/*
 * Implements Supplier by reading one value from a stored object, chosen by an integer code fixed
 * at construction. get casts target to the class the code selects and calls one getter or static
 * helper on it, so a single class serves many different property reads. Codes 0 to 26 each have
 * their own branch and any other code reads ComplexType.getAll; primitive results are boxed
 * because get returns Object. The target must be an instance of the class its code expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hslf.record.SlidePersistAtom;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hslf.record.VBAInfoAtom;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.MMSRecord;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.cf.PatternFormatting;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfPenStyle;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.ptg.RefPtgBase;
import org.apache.poi.util.IntList;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class SwitchingSupplier
implements Supplier {
    /**
     * Selects the branch get takes; the constructor does not check it, so a code outside 0 to 26
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Object the read is applied to; its class must match the one kind selects.
     */
    public final Object target;

    /**
     * Takes the target first and the code second.
     */
    public SwitchingSupplier(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object get() {
        // Each call performs the read again instead of keeping an earlier result, so it reflects
        // the target's state at the time of the call.
        switch (this.kind) {
            // Reached for negative codes and for codes above 26.
            default: {
                return ((ComplexType)this.target).getAll();
            }
            // Codes are listed from 26 down to 1; the order does not change which branch runs.
            case 26: {
                return ((CTRelativeRect)this.target).xgetT();
            }
            case 25: {
                return ViewFieldsRecord.c((ViewFieldsRecord)this.target);
            }
            case 24: {
                return ((VBAInfoAtom)this.target).getVersion();
            }
            case 23: {
                return ((UserEditAtom)this.target).getLastViewType();
            }
            case 22: {
                return ((TickRecord)this.target).getTickColor();
            }
            case 21: {
                return TableRecord.c((TableRecord)this.target);
            }
            case 20: {
                return ((SlidePersistAtom)this.target).getNumPlaceholderTexts();
            }
            case 19: {
                return ((SheetTypeImpl)this.target).sizeOfCellArray();
            }
            case 18: {
                return ((SeriesListRecord)this.target).getSeriesNumbers();
            }
            case 17: {
                return ((SSSlideInfoAtom)this.target).getEffectTransitionFlags();
            }
            case 16: {
                return RowRecord.a((RowRecord)this.target);
            }
            case 15: {
                return ((RefPtgBase)this.target).getRow();
            }
            case 14: {
                return ((RKRecord)this.target).getRKNumber();
            }
            case 13: {
                return ((PatternFormatting)this.target).getFillPattern();
            }
            case 12: {
                return ObjRecord.a((ObjRecord)this.target);
            }
            case 11: {
                return ((NumberFormatIndexRecord)this.target).getFormatIndex();
            }
            case 10: {
                return ((MMSRecord)this.target).getDelMenuCount();
            }
            case 9: {
                return LbsDataSubRecord.e((LbsDataSubRecord)this.target);
            }
            case 8: {
                return ((IntList)this.target).toArray();
            }
            case 7: {
                return ((HwmfWindowing.WmfSetViewportExt)this.target).getExtents();
            }
            case 6: {
                return HwmfText.WmfSetTextAlign.d((HwmfText.WmfSetTextAlign)this.target);
            }
            case 5: {
                // The boolean result is boxed to Boolean.
                return ((HwmfPenStyle)this.target).isAlternateDash();
            }
            case 4: {
                return ((HwmfMisc.WmfCreateBrushIndirect)this.target).getBrushStyle();
            }
            case 3: {
                return ((HwmfFont)this.target).getOutPrecision();
            }
            case 2: {
                return ((HwmfFill.WmfDibStretchBlt)this.target).getSrcBounds();
            }
            case 1: {
                return ((HwmfDraw.WmfEllipse)this.target).getBounds();
            }
            // Case 0 has no body, so it leaves the switch and reaches the read after it.
            case 0:
        }
        return ((HemfPlusRegion.EmfPlusRegionNode)this.target).getRight();
    }
}
