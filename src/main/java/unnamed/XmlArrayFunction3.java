/*
 * Turns one XML bean target into a Function of an Integer index. Depending on kind, it either
 * returns the element at that index from one of the target's arrays or inserts a new element there
 * and returns it. The kind set at construction chooses both the class the target is cast to and
 * the call made on it. Any kind above 18 treats the target as SignedInfoTypeImpl. Kind 15 does not
 * use an index at all: it passes the target, as an IOFunction, and the raw argument to
 * IOStream.p0.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

// Index-based accessors and inserters for XML bean arrays, selected by kind.
public final class XmlArrayFunction3 implements Function {
    /**
     * This must agree with the runtime class of target, because each case casts without checking
     * and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public XmlArrayFunction3(Object divergencePinToken, int paramInt) { this.kind = paramInt; this.target = divergencePinToken; }

    @Override
    public final Object apply(Object paramObject) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The get cases unbox the argument with intValue, so a null argument throws
            // NullPointerException. The index must fall within the range of the target's array.
            case 0: { return ((CTSchemeColorImpl)target).getSatArray(((Integer) paramObject).intValue());
            }
            case 1: { return ((CTSharedItemsImpl)target).getBArray(((Integer) paramObject).intValue());
            }
            // The insert cases pass the boxed Integer straight to the target's insertNew method,
            // which places a new element at that position and returns it.
            case 2: { return ((CTSheetViewImpl)target).insertNewPivotSelection((Integer) paramObject);
            }
            case 3: { return ((CTSmartTagRunImpl)target).getMoveToRangeStartArray(((Integer) paramObject).intValue());
            }
            case 4: { return ((CTStyleImpl)target).insertNewTblStylePr((Integer) paramObject);
            }
            case 5: { return ((CTTableGridImpl)target).insertNewGridCol((Integer) paramObject);
            }
            case 6: { return ((CTTableStylesImpl)target).insertNewTableStyle((Integer) paramObject);
            }
            case 7: { return ((CTTcImpl)target).getInsArray(((Integer) paramObject).intValue());
            }
            case 8: { return ((CTTimeNodeListImpl)target).insertNewSeq((Integer) paramObject);
            }
            case 9: { return ((CTTrPrBaseImpl)target).insertNewTblHeader((Integer) paramObject);
            }
            case 10: { return ((CTTxbxContentImpl)target).getMoveToRangeEndArray(((Integer) paramObject).intValue());
            }
            case 11: { return ((ComplexTypeImpl)target).getAttributeGroupArray(((Integer) paramObject).intValue());
            }
            case 12: { return ((ConfigDocumentImpl.ConfigImpl)target).getUsertypeArray(((Integer) paramObject).intValue());
            }
            case 13: { return ((ElementImpl)target).getKeyArray(((Integer) paramObject).intValue());
            }
            case 14: { return ((ExtensionTypeImpl)target).insertNewAttributeGroup((Integer) paramObject);
            }
            // This is the only case that forwards the argument without treating it as an Integer
            // index.
            case 15: { return IOStream.p0((IOFunction) target, paramObject);
            }
            case 16: { return ((RedefineDocumentImpl.RedefineImpl)target).getAnnotationArray(((Integer) paramObject).intValue());
            }
            case 17: { return ((SchemaDocumentImpl.SchemaImpl)target).insertNewInclude((Integer) paramObject);
            }
            case 18: { return ((SheetTypeImpl)target).getCellArray(((Integer) paramObject).intValue());
            }
            // This covers every kind outside 0 to 18.
            default: { return ((SignedInfoTypeImpl)target).insertNewReference((Integer) paramObject);
            }
        }
    }
}
