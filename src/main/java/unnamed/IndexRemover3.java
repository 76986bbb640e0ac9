/*
 * Wraps an index-based removal on one of many XML bean types, plus one record-writing call, as a
 * Consumer. The constructor stores an untyped target and a kind, and accept casts the target to
 * the class that kind selects and the argument to an Integer index, or to a GenericRecord for kind
 * 20. A target or argument of the wrong type throws ClassCastException when accept runs, not at
 * construction, so whoever builds an instance must pair each kind with its matching target class.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class IndexRemover3 implements Consumer {
    public final int kind;
    /**
     * Declared as Object because one class serves every kind; its real type is only checked inside
     * accept.
     */
    public final Object target;
    public IndexRemover3(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void accept(Object arg) {
        // Each case casts both the target and the argument, so the mapping from kind to target
        // class is the contract with the code that creates the instance.
        switch (kind) {
            // For example, kind 0 with a CTBackgroundFillStyleListImpl target and argument 2
            // removes the solid fill at index 2.
            case 0: ((CTBackgroundFillStyleListImpl) target).removeSolidFill((Integer)arg); break;
            case 1: ((CTBodyImpl) target).removeCustomXmlInsRangeEnd((Integer)arg); break;
            case 2: ((CTCommentImpl) target).removeCustomXmlMoveToRangeEnd((Integer)arg); break;
            case 3: ((CTDrawingImpl) target).removeInline((Integer)arg); break;
            case 4: ((CTEffectContainerImpl) target).removeAlphaMod((Integer)arg); break;
            case 5: ((CTFontImpl) target).removeColor((Integer)arg); break;
            case 6: ((CTFtnEdnImpl) target).removeTbl((Integer)arg); break;
            case 7: ((CTGroupImpl) target).removeClientData((Integer)arg); break;
            case 8: ((CTGroupShapeImpl) target).removeGraphicFrame((Integer)arg); break;
            case 9: ((CTHdrFtrImpl) target).removeCustomXmlInsRangeEnd((Integer)arg); break;
            case 10: ((CTHslColorImpl) target).removeShade((Integer)arg); break;
            case 11: ((CTLineImpl) target).removePath((Integer)arg); break;
            case 12: ((CTRImpl) target).removeEndnoteReference((Integer)arg); break;
            case 13: ((CTRPrEltImpl) target).removeI((Integer)arg); break;
            case 14: ((CTRoundRectImpl) target).removeExtrusion((Integer)arg); break;
            case 15: ((CTRowImpl) target).removeIns((Integer)arg); break;
            case 16: ((CTRunTrackChangeImpl) target).removeCustomXmlDelRangeEnd((Integer)arg); break;
            case 17: ((CTSdtContentBlockImpl) target).removeCustomXmlMoveFromRangeEnd((Integer)arg); break;
            case 18: ((CTSdtContentCellImpl) target).removeCommentRangeEnd((Integer)arg); break;
            case 19: ((CTSmartTagRunImpl) target).removeBookmarkEnd((Integer)arg); break;
            // The only case that is not a removal by index: the target writer and the argument,
            // cast to a GenericRecord, are passed to a static method of GenericRecordXmlWriter.
            case 20: GenericRecordXmlWriter.c((GenericRecordXmlWriter) target, (GenericRecord)arg); break;
            case 21: ((RestrictionDocumentImpl.RestrictionImpl) target).removeMaxExclusive((Integer)arg); break;
            // The default also catches negative kinds and any kind above 21, so those fail with
            // ClassCastException unless the target is a RestrictionTypeImpl.
            default: ((RestrictionTypeImpl) target).removeFractionDigits((Integer)arg); break;
        }
    }
}
