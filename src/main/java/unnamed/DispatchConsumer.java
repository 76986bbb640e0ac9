/*
 * One Consumer class stands for several unrelated actions, chosen by the type given at
 * construction. The stored target is cast to the class that kind expects, and the accepted value
 * is passed to one of its methods. Kinds 2 to 7 remove an indexed element from an XML bean, using
 * the value as the index. Kinds 0 and 1 hand both target and value to static helpers, and any
 * other type sets a footer flag.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class DispatchConsumer implements Consumer {
    /**
     * Fixed selector for the branch taken in accept; the target must be of the class that branch
     * casts to, or accept throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DispatchConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DomImpl.d0((String) this.target, (DomImpl.Dom) obj);
                return;
            case 1:
                FileAlterationObserver.h((FileEntry) this.target, (FileAlterationListener) obj);
                return;
            case 2:
                ((GroupImpl) this.target).removeAll((Integer) obj);
                return;
            case 3:
                ((MastersTypeImpl) this.target).removeMaster((Integer) obj);
                return;
            case 4:
                ((RestrictionDocumentImpl.RestrictionImpl) this.target).removeEnumeration((Integer) obj);
                return;
            case 5:
                ((RestrictionTypeImpl) this.target).removeMinInclusive((Integer) obj);
                return;
            case 6:
                ((RowTypeImpl) this.target).removeTrigger((Integer) obj);
                return;
            case 7:
                ((UnsignedSignaturePropertiesTypeImpl) this.target).removeRefsOnlyTimeStamp((Integer) obj);
                return;
            // Every type outside 0 to 7, negatives included, reaches this branch and needs a
            // Boolean value.
            default:
                ((CTHeaderFooter) this.target).setFtr((Boolean) obj);
                return;
        }
    }
}
