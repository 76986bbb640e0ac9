/*
 * Wraps a single property read of an object as a Supplier, with kind choosing which of twenty-two
 * reads to perform and which class the target is cast to. Kinds 0 to 20 each name one record,
 * schema, drawing or metafile class, and any other value uses the default getAll read. Primitive
 * results such as sizes, flags and coordinates come back boxed, so callers get an Object and must
 * cast it to the wrapper type that the chosen getter yields.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.IndentProp;
import org.apache.poi.hslf.record.SlideAtom;
import org.apache.poi.hssf.record.IterationRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.ProtectRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hwmf.record.HwmfHeader;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.ptg.Ref3DPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class PropertyGetter implements Supplier
{
    /**
     * Fixed selector; values outside 0 to 20, negatives included, raise no error and take the
     * default branch, which then casts the target to ComplexRestrictionType.
     */
    public final int kind;
    /**
     * Held untyped, so a class that does not match kind is caught only by the cast inside get, as
     * a ClassCastException on every call rather than at construction.
     */
    public final Object target;
    
    public PropertyGetter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    // Reads the property selected by kind from the target
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return ((ComplexRestrictionType)this.target).getAll();
            }
            case 20: {
                // isSetDirty yields a boolean, so this branch returns a Boolean rather than a
                // number.
                return ((CTTextCharacterProperties)this.target).isSetDirty();
            }
            case 19: {
                // This branch and kinds 14, 13, 5 and 0 pass the target to a static method of its
                // own class instead of calling an instance getter.
                return ViewDefinitionRecord.i((ViewDefinitionRecord)this.target);
            }
            case 18: {
                // Size counts are ints and come back boxed as Integer, as in the other size
                // branches, kinds 15 and 10.
                return ((TextTypeImpl)this.target).sizeOfFldArray();
            }
            case 17: {
                return ((TextRecord)this.target).getTextRotation();
            }
            case 16: {
                return ((SlideAtom)this.target).getFollowMasterObjects();
            }
            case 15: {
                return ((SchemaDocumentImpl.SchemaImpl)this.target).sizeOfElementArray();
            }
            case 14: {
                return Ref3DPtg.a((Ref3DPtg)this.target);
            }
            case 13: {
                return ProtectRecord.a((ProtectRecord)this.target);
            }
            case 12: {
                return ((PrintSetupRecord)this.target).getVResolution();
            }
            case 11: {
                return ((PaneRecord)this.target).getLeftColumn();
            }
            case 10: {
                return ((OCSPValuesTypeImpl)this.target).sizeOfEncapsulatedOCSPValueArray();
            }
            case 9: {
                return ((NameRecord)this.target).getDescriptionText();
            }
            case 8: {
                return ((LinkedDataRecord)this.target).getReferenceType();
            }
            case 7: {
                return ((LegendRecord)this.target).getOptions();
            }
            case 6: {
                return ((LabelRecord)this.target).getColumn();
            }
            case 5: {
                return IterationRecord.a((IterationRecord)this.target);
            }
            case 4: {
                return ((IndentProp)this.target).getIndentLevel();
            }
            case 3: {
                return ((HwmfWindowing.WmfScaleWindowExt)this.target).getScale();
            }
            case 2: {
                return ((HwmfText.WmfExtTextOut)this.target).getOptions();
            }
            case 1: {
                return ((HwmfPalette.WmfPaletteParent)this.target).getPaletteStart();
            }
            case 0: {
                return HwmfHeader.d((HwmfHeader)this.target);
            }
        }
    }
}
