/*
 * Wraps one property getter on one of twenty-one POI record or XML types as a Supplier. The id
 * given at construction picks the getter, and target is cast to that getter's owner type only when
 * get runs. Ids 0 to 19 each have their own case, and any other id reads the L value of a
 * relative-rectangle XML element.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hslf.record.TextBytesAtom;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.hwmf.usermodel.HwmfPicture;
import org.apache.poi.ss.formula.ptg.RefPtgBase;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class SwitchingSupplier2 implements Supplier {
    public final int id;
    /**
     * Declared as Object so that one class serves every type. A target that does not match its id
     * fails with ClassCastException at get, not at construction.
     */
    public final Object target;

    public SwitchingSupplier2(Object object, int n) {
        this.id = n;
        this.target = object;
    }

    @Override
    public final Object get() {
        // Primitive results, such as the int column in case 6 or the outline level in case 8, are
        // boxed on return, so callers receive an Object.
        switch (this.id) {
            case 0: {
                return ((HwmfMisc.WmfCreateBrushIndirect)this.target).getBrushHatch();
            }
            case 1: {
                return ((HwmfPicture)this.target).getDefaultCharset();
            }
            case 2: {
                return ((HwmfText.WmfSetTextColor)this.target).getColorRef();
            }
            case 3: {
                return ((HwmfWindowing.WmfSetWindowExt)this.target).getSize();
            }
            case 4: {
                return ((InteractiveInfoAtom)this.target).getHyperlinkID();
            }
            case 5: {
                return LbsDataSubRecord.i((LbsDataSubRecord)this.target);
            }
            case 6: {
                return ((RefPtgBase)this.target).getColumn();
            }
            case 7: {
                // The size cases 7, 17 and 18 count child entries at the moment of the call, not
                // at construction.
                return ((RestrictionDocumentImpl.RestrictionImpl)this.target).sizeOfPatternArray();
            }
            case 8: {
                return ((RowRecord)this.target).getOutlineLevel();
            }
            case 9: {
                return ((SSSlideInfoAtom)this.target).getSoundIdRef();
            }
            case 10: {
                return ((SeriesRecord)this.target).getValuesDataType();
            }
            case 11: {
                return ((StyleRecord)this.target).getXFIndex();
            }
            case 12: {
                return TableRecord.a((TableRecord)this.target);
            }
            case 13: {
                return ((TextBytesAtom)this.target).getText();
            }
            case 14: {
                return ((TextProp)this.target).getSize();
            }
            case 15: {
                return ((TextRulerAtom)this.target).getNumberOfLevels();
            }
            case 16: {
                return ((TickRecord)this.target).getMinorTickType();
            }
            case 17: {
                return ((UnionDocumentImpl.UnionImpl)this.target).sizeOfSimpleTypeArray();
            }
            case 18: {
                return ((UnsignedSignaturePropertiesTypeImpl)this.target).sizeOfSignatureTimeStampArray();
            }
            case 19: {
                return ((WindowOneRecord)this.target).getVerticalHold();
            }
        }
        // Reached for id 20 and above and for any negative id. xgetL returns the XML-typed value
        // rather than a plain number.
        return ((CTRelativeRect)this.target).xgetL();
    }
}
