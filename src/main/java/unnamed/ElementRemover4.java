/*
 * Adapts a Consumer to one of thirty branches on a stored target, selected by kind. Most branches
 * treat the accepted value as a boxed Integer index and pass it to a generated remove method of
 * the target's XML type. Cases 24, 26 and 27 hand target and value to static helpers, case 28 goes
 * to an IOConsumer helper, and the default appends to a List. The target is held as Object, so its
 * real class must match the kind or the cast in accept throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.io.function.IOConsumer;
import org.apache.poi.hemf.record.emfplus.HemfPlusPath;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class ElementRemover4 implements Consumer
{
    /**
     * Branch selector read on every accept; values 0 to 28 have their own case, and any other
     * value, negatives included, takes the default append.
     */
    public final int kind;
    /**
     * Its actual class has to fit the chosen kind: a List for the default, an IOConsumer for kind
     * 28, and the type named in the cast for each other case.
     */
    public final Object target;
    
    /**
     * Stores both values without checks, so a mismatch between kind and target shows up only at
     * the first accept call.
     */
    public ElementRemover4(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    // Dispatches the accepted value to the action selected by kind
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            // Kinds outside 0 to 28 land here and append o to the list; o must be an Entry or the
            // cast fails.
            default: {
                ((List)this.target).add((Entry)o);
                // Each branch returns right after its single call, so no case falls through into
                // the next.
                return;
            }
            // Passes the stored IOConsumer and the raw value to IOConsumer's static helper; the
            // value is not cast in this branch.
            case 28: {
                IOConsumer.a((IOConsumer)this.target, o);
                return;
            }
            // Cases 27, 26 and 24 likewise hand the target to a static method of its own class,
            // and the value must match the node, path or entry type named in each cast.
            case 27: {
                HemfPlusRegion.EmfPlusRegion.a((HemfPlusRegion.EmfPlusRegion)this.target, (HemfPlusRegion.EmfPlusRegionNodeData)o);
                return;
            }
            case 26: {
                HemfPlusPen.EmfPlusPathArrowCap.o((HemfPlusPen.EmfPlusPathArrowCap)this.target, (HemfPlusPath.EmfPlusPath)o);
                return;
            }
            // The (int) cast unboxes through Integer, so a null value throws NullPointerException
            // and any other boxed type throws ClassCastException; the same holds for every index
            // branch below.
            case 25: {
                ((ExtensionTypeImpl)this.target).removeAttributeGroup((int)o);
                return;
            }
            case 24: {
                ClassConstantPool.c((ClassConstantPool)this.target, (ClassFileEntry)o);
                return;
            }
            case 23: {
                ((CTTrPrBaseImpl)this.target).removeTblHeader((int)o);
                return;
            }
            case 22: {
                ((CTTableStylesImpl)this.target).removeTableStyle((int)o);
                return;
            }
            case 21: {
                ((CTTableGridImpl)this.target).removeGridCol((int)o);
                return;
            }
            case 20: {
                ((CTSystemColorImpl)this.target).removeAlphaMod((int)o);
                return;
            }
            case 19: {
                ((CTStyleImpl)this.target).removeTblStylePr((int)o);
                return;
            }
            case 18: {
                ((CTSmartTagRunImpl)this.target).removeDel((int)o);
                return;
            }
            case 17: {
                ((CTSimpleFieldImpl)this.target).removeCustomXmlInsRangeEnd((int)o);
                return;
            }
            case 16: {
                ((CTSheetViewImpl)this.target).removePivotSelection((int)o);
                return;
            }
            case 15: {
                ((CTShapetypeImpl)this.target).removeTextdata((int)o);
                return;
            }
            case 14: {
                ((CTShapeImpl)this.target).removeClippath((int)o);
                return;
            }
            case 13: {
                ((CTSdtContentRunImpl)this.target).removeCommentRangeEnd((int)o);
                return;
            }
            case 12: {
                ((CTSdtContentRowImpl)this.target).removeMoveTo((int)o);
                return;
            }
            case 11: {
                ((CTSchemeColorImpl)this.target).removeLum((int)o);
                return;
            }
            case 10: {
                ((CTScatterChartImpl)this.target).removeAxId((int)o);
                return;
            }
            case 9: {
                ((CTScRgbColorImpl)this.target).removeGamma((int)o);
                return;
            }
            case 8: {
                ((CTRoundRectImpl)this.target).removeFormulas((int)o);
                return;
            }
            case 7: {
                ((CTRectImpl)this.target).removeBorderbottom((int)o);
                return;
            }
            // Cases 6 and 5 call a method of the same name on two unrelated run-property types, so
            // swapping their kinds would make the cast fail.
            case 6: {
                ((CTRPrOriginalImpl)this.target).removeImprint((int)o);
                return;
            }
            case 5: {
                ((CTRPrImpl)this.target).removeImprint((int)o);
                return;
            }
            case 4: {
                ((CTRPrEltImpl)this.target).removeVertAlign((int)o);
                return;
            }
            // Fully qualified because the math-package CTRImpl imported above is a different class
            // with the same simple name; case 2 uses that imported one.
            case 3: {
                ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl)this.target).removeT((int)o);
                return;
            }
            case 2: {
                ((CTRImpl)this.target).removeTab((int)o);
                return;
            }
            case 1: {
                ((CTPresetColorImpl)this.target).removeComp((int)o);
                return;
            }
            case 0: {
                ((CTPivotAreaReferenceImpl)this.target).removeX((int)o);
                return;
            }
        }
    }
}
