/*
 * Adapts one Consumer class to ten different one-argument actions, chosen by the kind code fixed
 * at construction. Each accept call casts the stored target and the argument to the types that
 * kind expects, then makes a single call. Most kinds take a boxed Integer index and remove the
 * child at that position. The others draw a record, set a string or a font, or pass the target and
 * a float array to a static helper. Kind 9 and any code outside 0 to 8 take the default branch.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusRecord;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ConsumerByKind implements Consumer {
    /**
     * Selects the branch in accept; callers must pair it with a target and arguments of the
     * matching types, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ConsumerByKind(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Integer arguments are unboxed, so a null argument for kinds 0 to 3, 6 or 7 throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                ((CTTcImpl) this.target).removeBookmarkStart(((Integer) obj).intValue());
                return;
            case 1:
                ((CTTimeNodeListImpl) this.target).removeCmd(((Integer) obj).intValue());
                return;
            case 2:
                ((CTTxbxContentImpl) this.target).removeCustomXmlInsRangeStart(((Integer) obj).intValue());
                return;
            case 3:
                ((DefinitionsDocumentImpl.DefinitionsImpl) this.target).removeService(((Integer) obj).intValue());
                return;
            case 4:
                ((HemfGraphics) this.target).draw((HemfPlusRecord) obj);
                return;
            case 5:
                // Passes the target and the argument to the static helper as they are; the
                // argument must be a float[].
                HemfPlusBrush.EmfPlusPathGradientBrushData.b((HemfPlusBrush.EmfPlusPathGradientBrushData) this.target, (float[]) obj);
                return;
            case 6:
                ((RestrictionDocumentImpl.RestrictionImpl) this.target).removeMinInclusive(((Integer) obj).intValue());
                return;
            case 7:
                ((RestrictionTypeImpl) this.target).removeMaxInclusive(((Integer) obj).intValue());
                return;
            case 8:
                ((SignatureConfig) this.target).setExecutionTime((String) obj);
                return;
            // Reached for kind 9 and for every unlisted code, so any unexpected kind is treated as
            // a font-setting call on character properties.
            default:
                ((CTTextCharacterProperties) this.target).setCs((CTTextFont) obj);
                return;
        }
    }
}
