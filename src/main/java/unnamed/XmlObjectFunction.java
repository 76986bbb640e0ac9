/*
 * Function bound to one XMLBeans-generated element. The selector, fixed at construction, picks
 * both the type that target is cast to and the indexed accessor that apply calls. Most cases treat
 * the argument as an Integer position: the get...Array cases return the child already at that
 * position, and the insertNew cases create a child there and return it. Case 13 ignores the
 * argument, and every selector from 17 up takes the default, which inserts revocation values into
 * unsigned signature properties. A target of a different type than the selector expects throws
 * ClassCastException.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlObjectFunction implements Function {
    public final int selector;
    public final Object target;

    public XmlObjectFunction(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override 
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // Example: selector 0 with argument 2 inserts a new series at position 2 among the
                // scatter chart's series and returns it. Case 6 does the same on a surface chart.
                return ((CTScatterChartImpl) this.target).insertNewSer((Integer) obj);
            case 1:
                // Cases that call intValue() on the cast argument throw NullPointerException when
                // the argument is null.
                return ((CTSdtContentBlockImpl) this.target).getPermStartArray(((Integer) obj).intValue());
            case 2:
                return ((CTSdtContentRunImpl) this.target).getCustomXmlMoveFromRangeStartArray(((Integer) obj).intValue());
            case 3:
                return ((CTSectPrImpl) this.target).insertNewHeaderReference((Integer) obj);
            case 4:
                return ((CTSheetViewImpl) this.target).insertNewSelection((Integer) obj);
            case 5:
                return ((CTStrDataImpl) this.target).insertNewPt((Integer) obj);
            case 6:
                return ((CTSurfaceChartImpl) this.target).insertNewSer((Integer) obj);
            case 7:
                return ((CTTableColumnsImpl) this.target).insertNewTableColumn((Integer) obj);
            case 8:
                return ((CTTableStyleListImpl) this.target).insertNewTblStyle((Integer) obj);
            case 9:
                return ((CTTblImpl) this.target).getBookmarkEndArray(((Integer) obj).intValue());
            case 10:
                return ((CTTcImpl) this.target).insertNewProofErr((Integer) obj);
            case 11:
                return ((CTTextTabStopListImpl) this.target).insertNewTab((Integer) obj);
            case 12:
                return ((CTTxbxContentImpl) this.target).insertNewCustomXmlDelRangeStart((Integer) obj);
            // getClass() is called only so that a null target throws NullPointerException. The
            // argument is ignored, and each call returns a new, empty WeakHashMap.
            case 13:
                ((LockedNameMap) this.target).getClass();
                return new WeakHashMap();
            case 14:
                return ((SchemaDocumentImpl.SchemaImpl) this.target).getGroupArray(((Integer) obj).intValue());
            case 15:
                return ((SignedDataObjectPropertiesTypeImpl) this.target).insertNewCommitmentTypeIndication((Integer) obj);
            case 16:
                return ((TestsDocumentImpl.TestsImpl) this.target).getTestArray(((Integer) obj).intValue());
            // Every selector not matched above lands here, so an unexpected selector still reaches
            // a cast, which fails with ClassCastException unless target is unsigned signature
            // properties.
            default:
                return ((UnsignedSignaturePropertiesTypeImpl) this.target).insertNewRevocationValues((Integer) obj);
        }
    }
}
