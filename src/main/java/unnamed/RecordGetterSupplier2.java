/*
 * A deferred getter that reads one property from a captured Apache POI record or XmlBeans schema
 * object, with kind choosing both the expected class and the accessor. Kinds 0 to 21 have fixed
 * branches, and every other kind treats the target as a ViewFieldsRecord. Primitive results are
 * boxed by the return. The accessor runs on each get call, so later changes to the record show up
 * in the next result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hslf.model.textproperties.TextAlignmentProp;
import org.apache.poi.hslf.record.SlideAtomLayout;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfHeader;
import org.apache.poi.hwmf.record.HwmfPenStyle;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.ptg.Ref3DPxg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

/**
 * Implements the raw Supplier type, so callers receive Object and must cast to the boxed type of
 * the chosen accessor, for example Integer for a size count.
 */
public final class RecordGetterSupplier2 implements Supplier {
    /**
     * Declared as Object; its runtime class must match the cast in the branch selected by kind,
     * otherwise get throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public RecordGetterSupplier2(Object obj, int value) {
        this.kind = value;
        this.target = obj;
    }

    @Override
    public final Object get() {
        Object target = this.target;
        // Branches 4, 6, 7, 9, 11 and 17 go through static helpers on the record class instead of
        // instance getters, and their results are returned unchanged.
        switch (kind) {
            case 0: {
                return (((HemfPlusRegion.EmfPlusRegion) target).getRegionNode());
            }
            case 1: {
                return (((HwmfDraw.WmfArc) target).getEndPoint());
            }
            case 2: {
                return (
                        (((HwmfEscape.WmfEscapeEMF) target).getEmfRecordSize())
                );
            }
            case 3: {

                return ((HwmfFill.WmfStretchDib) target).getDstBounds();
            }
            case 4: {

                return (HwmfHeader.c((HwmfHeader) target));
            }
            case 5: {

                return (((HwmfPenStyle) target).getLineCap());
            }
            case 6: {

                return (HwmfText.WmfExtTextOutOptions.a((HwmfText.WmfExtTextOutOptions) target));
            }
            case 7: {

                return (HwmfWindowing.WmfScanObject.c((HwmfWindowing.WmfScanObject) target));
            }
            case 8: {

                return (((LabelRecord) target).getValue());
            }
            case 9: {

                return (LinkedDataRecord.a((LinkedDataRecord) target));
            }
            case 10: {

                return (((NameRecord) target).getKeyboardShortcut());
            }
            case 11: {

                return (ProtectionRev4Record.a((ProtectionRev4Record) target));
            }
            case 12: {

                return (((Ref3DPxg) target).getSheetName());
            }
            // Kinds 13 and 20 return the count of repeated XML children, boxed as Integer, rather
            // than a child value; an object with no such children gives 0.
            case 13: {

                return (((RestrictionDocumentImpl.RestrictionImpl) target).sizeOfMaxInclusiveArray());
            }
            case 14: {

                return (((RowRecord) target).getFirstCol());
            }
            case 15: {

                return (((ScenarioProtectRecord) target).getProtect());
            }
            case 16: {

                return (((SlideAtomLayout) target).getGeometryType());
            }
            case 17: {

                return (TextAlignmentProp.a((TextAlignmentProp) target));
            }
            case 18: {

                return (((TextRecord) target).getX());
            }
            case 19: {

                return (((Threshold) target).getValue());
            }
            case 20: {

                return (((UnsignedSignaturePropertiesTypeImpl) target).sizeOfAttributeCertificateRefsArray());
            }
            case 21: {

                return (((UserEditAtom) target).getLastUserEditAtomOffset());
            }
        }
        // Any kind of 22 or above, or any negative kind, ends here, so a bad code surfaces as
        // ClassCastException unless the target is a ViewFieldsRecord.
        return (ViewFieldsRecord.b((ViewFieldsRecord) target));
    }
}
