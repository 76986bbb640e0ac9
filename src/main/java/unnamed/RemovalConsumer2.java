/*
 * Performs one action on a target object chosen at construction; kind selects both the type the
 * target must have and the call made on it. Most kinds unbox the argument as an Integer index and
 * remove the element at that position from a repeated child list of an XmlBeans-backed OOXML, VML
 * or XML Schema type. Kinds 24, 25, 27 and 28 instead pass the argument object itself to a helper
 * or visitor. Every branch casts the target without checking, so kind, target and argument must
 * match.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.Set;
import java.util.function.Consumer;

import org.apache.commons.collections4.iterators.IteratorChain;
import org.apache.commons.collections4.set.CompositeSet;
import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class RemovalConsumer2 implements Consumer {
    /**
     * Values 0 to 28 pick a named case; any other value, negatives included, reaches the default
     * RestrictionImpl branch.
     */
    public final int kind;
    /**
     * Typed as Object because each kind expects a different class; a mismatch throws
     * ClassCastException only when accept runs, not at construction.
     */
    public final Object target;

    public RemovalConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Cases 0 to 23 share one pattern: unbox the index and remove that occurrence, so a
            // null argument throws NullPointerException before anything is removed.
            case 0:
                ((CTRPrEltImpl) target).removeOutline(((Integer) index).intValue());
                return;
            case 1:
                ((CTRPrImpl) target).removeRtl(((Integer) index).intValue());
                return;
            case 2:
                ((CTRPrOriginalImpl) target).removeStrike(((Integer) index).intValue());
                return;
            case 3:
                ((CTRectImpl) target).removeSignatureline(((Integer) index).intValue());
                return;
            case 4:
                ((CTRoundRectImpl) target).removeWrap(((Integer) index).intValue());
                return;
            case 5:
                ((CTRubyContentImpl) target).removeProofErr(((Integer) index).intValue());
                return;
            case 6:
                ((CTSRgbColorImpl) target).removeComp(((Integer) index).intValue());
                return;
            case 7:
                ((CTSchemeColorImpl) target).removeSatOff(((Integer) index).intValue());
                return;
            case 8:
                ((CTSdtContentBlockImpl) target).removeBookmarkEnd(((Integer) index).intValue());
                return;
            case 9:
                ((CTSdtContentCellImpl) target).removeSdt(((Integer) index).intValue());
                return;
            case 10:
                ((CTSdtContentRunImpl) target).removeCustomXmlMoveToRangeEnd(((Integer) index).intValue());
                return;
            case 11:
                ((CTSectPrImpl) target).removeFooterReference(((Integer) index).intValue());
                return;
            case 12:
                ((CTSheetDataImpl) target).removeRow(((Integer) index).intValue());
                return;
            case 13:
                ((CTSimpleFieldImpl) target).removeIns(((Integer) index).intValue());
                return;
            case 14:
                ((CTSmartTagPrImpl) target).removeAttr(((Integer) index).intValue());
                return;
            case 15:
                ((CTSmartTagRunImpl) target).removeSubDoc(((Integer) index).intValue());
                return;
            case 16:
                ((CTSstImpl) target).removeSi(((Integer) index).intValue());
                return;
            case 17:
                ((CTSurfaceChartImpl) target).removeAxId(((Integer) index).intValue());
                return;
            case 18:
                ((CTTLTimeConditionListImpl) target).removeCond(((Integer) index).intValue());
                return;
            case 19:
                ((CTTableStyleImpl) target).removeTableStyleElement(((Integer) index).intValue());
                return;
            case 20:
                ((CTTblImpl) target).removeOMathPara(((Integer) index).intValue());
                return;
            case 21:
                ((CTTextParagraphImpl) target).removeBr(((Integer) index).intValue());
                return;
            case 22:
                ((CTTimeNodeListImpl) target).removeAnim(((Integer) index).intValue());
                return;
            case 23:
                ((CTTrPrBaseImpl) target).removeJc(((Integer) index).intValue());
                return;
            case 24:
                // Here the argument is a Set, not an index, and the target is treated as an
                // IteratorChain; both go to the static CompositeSet.a.
                CompositeSet.a((IteratorChain) target, (Set) index);
                return;
            case 25:
                ((RecordAggregate.RecordVisitor) target).visitRecord((DVRecord) index);
                return;
            case 26:
                ((DefinitionsDocumentImpl.DefinitionsImpl) target).removePortType(((Integer) index).intValue());
                return;
            case 27:
                // Hands the target stream, and the argument cast to DumpArchiveEntry, to the
                // static DumpArchiveInputStream.b.
                DumpArchiveInputStream.b((DumpArchiveInputStream) target, (DumpArchiveEntry) index);
                return;
            case 28:
                // The only case that casts nothing but the target: the argument reaches
                // GenericRecordXmlWriter.i as a plain Object.
                GenericRecordXmlWriter.i((GenericRecordXmlWriter) target, index);
                return;
            default:
                ((RestrictionDocumentImpl.RestrictionImpl) target).removeFractionDigits(((Integer) index).intValue());
                return;
        }
    }
}
