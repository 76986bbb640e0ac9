/*
 * Wraps one target object and one action code in a Consumer, so a single class can serve as
 * several different element callbacks. accept casts the target according to kind and does one of
 * four things. It removes the element at the index passed in, adds an entry to a list, appends a
 * string to a StringBuilder, or passes the argument together with the target to CodeAttribute.c.
 * Any kind outside 0 to 8 falls to the StringBuilder case.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.unpack200.bytecode.Attribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.poi.poifs.filesystem.Entry;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class CollectionMutator implements Consumer {
    /**
     * Set at construction and never changed. It must agree with the real type of target, or accept
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CollectionMutator(Object obj0, int kind) {
        this.kind = kind;
        this.target = obj0;
    }

    @Override
    public final void accept(Object obj0) {
        // In the removal cases the argument must be an Integer index, because the (int) cast
        // unboxes it; a null argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                ((CTTblImpl) target).removeOMath((int) obj0);
                break;
            case 1:
                ((CTTcImpl) target).removeBookmarkEnd((int) obj0);
                break;
            case 2:
                ((CTTxbxContentImpl) target).removeCustomXmlMoveToRangeEnd((int) obj0);
                break;
            case 3:
                ((CTVectorImpl) target).removeUi8((int) obj0);
                break;
            case 4:
                ((CertificateValuesTypeImpl) target).removeEncapsulatedX509Certificate((int) obj0);
                break;
            // Case 6 expects an Entry and appends it to the end of the target list.
            case 6:
                ((ArrayList<Entry>) target).add((Entry) obj0);
                break;
            case 7:
                ((GenericTimeStampTypeImpl) target).removeInclude((int) obj0);
                break;
            case 8:
                ((SectionTypeImpl) target).removeCell((int) obj0);
                break;
            // Case 5 is written after case 8, but switch order has no effect. It hands the
            // argument and the target to CodeAttribute.c.
            case 5:
                CodeAttribute.c((ClassConstantPool) target, (Attribute) obj0);
                break;
            // Every kind not listed above, including negative values, lands here and appends the
            // argument as a String.
            default:
                ((StringBuilder) target).append((String) obj0);
                break;
        }
    }
}
