/*
 * Wraps one single-argument operation on a fixed target as a Consumer, selected by the kind set at
 * construction. Most cases remove the child element at the Integer index passed to accept from an
 * XML-bean target. A few cases instead hand the target and argument to static helpers. Case 21
 * sets a signature configuration's commitment type from a String rather than removing anything.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOStream;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusPath;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RemovingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * Neither argument is checked. The target must be an instance of the class cast for its kind,
     * otherwise accept throws ClassCastException.
     */
    public RemovingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 21 each have their own case. Any other value, negatives included, goes to the
        // default, which removes complete certificate references from unsigned signature
        // properties.
        switch (kind) {
            // In the index cases the argument is unboxed from Integer, so passing null throws
            // NullPointerException before the target is touched.
            case 0:
                ((CTSettingsImpl) target).removeAttachedSchema((Integer) obj);
                return;
            case 1:
                ((CTShapetypeImpl) target).removeWrap((Integer) obj);
                return;
            case 2:
                ((CTSimpleFieldImpl) target).removeMoveFromRangeEnd((Integer) obj);
                return;
            case 3:
                ((CTSystemColorImpl) target).removeHue((Integer) obj);
                return;
            case 4:
                ((CTTblImpl) target).removeCustomXmlMoveToRangeEnd((Integer) obj);
                return;
            case 5:
                ((CTTcImpl) target).removeMoveToRangeEnd((Integer) obj);
                return;
            case 6:
                ((CTTimeNodeListImpl) target).removeAnimMotion((Integer) obj);
                return;
            case 7:
                ((CTTxbxContentImpl) target).removeBookmarkEnd((Integer) obj);
                return;
            case 8:
                ((CTVectorImpl) target).removeLpwstr((Integer) obj);
                return;
            // Passes the constant pool and the class file entry to a static helper of the pool
            // class.
            case 9:
                ClassConstantPool.e((ClassConstantPool) target, (ClassFileEntry) obj);
                return;
            case 10:
                ((ConnectsTypeImpl) target).removeConnect((Integer) obj);
                return;
            case 11:
                ((DefinitionsDocumentImpl.DefinitionsImpl) target).removeBinding((Integer) obj);
                return;
            case 12:
                ((GenericTimeStampTypeImpl) target).removeReferenceInfo((Integer) obj);
                return;
            case 13:
                ((GroupImpl) target).removeGroup((Integer) obj);
                return;
            // Case 14 expects a float array as the argument and case 15 a path object. Both go to
            // static helpers on the target's own class.
            case 14:
                HemfPlusBrush.EmfPlusLinearGradientBrushData.g((HemfPlusBrush.EmfPlusLinearGradientBrushData) target, (float[]) obj);
                return;
            case 15:
                HemfPlusPen.EmfPlusPathArrowCap.i((HemfPlusPen.EmfPlusPathArrowCap) target, (HemfPlusPath.EmfPlusPath) obj);
                return;
            // Here the target is an IOConsumer, and the raw argument is passed on without a cast.
            case 16:
                IOStream.v((IOConsumer) target, obj);
                return;
            // Expects a String argument for the metadata band group helper.
            case 17:
                MetadataBandGroup.d((MetadataBandGroup) target, (String) obj);
                return;
            case 18:
                ((RestrictionDocumentImpl.RestrictionImpl) target).removeMaxLength((Integer) obj);
                return;
            case 19:
                ((RestrictionTypeImpl) target).removePattern((Integer) obj);
                return;
            case 20:
                ((SectionTypeImpl) target).removeRow((Integer) obj);
                return;
            // Unlike the surrounding cases, this one stores a value: the String becomes the
            // signature configuration's commitment type.
            case 21:
                ((SignatureConfig) target).setCommitmentType((String) obj);
                return;
            default:
                ((UnsignedSignaturePropertiesTypeImpl) target).removeCompleteCertificateRefs((Integer) obj);
                return;
        }
    }
}
