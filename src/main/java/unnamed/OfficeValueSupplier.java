/*
 * Reads one value from a wrapped object. The kind number fixed at construction chooses which
 * object type the source is cast to and which accessor is called. Most cases ask an XMLBeans
 * element for the count of one repeated child element through a sizeOf...Array method. A few read
 * a POI record or formula token field, and three pass the source to a static helper. Results come
 * back as Object, with primitives autoboxed, so a Supplier consumer gets a plain object either
 * way.
 */
package unnamed;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class OfficeValueSupplier
implements Supplier {
    /**
     * Selects the branch in get(). Values 0 to 28 have their own case, and every other value,
     * negative ones included, takes the trailing CTSRgbColorImpl branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind casts to. A mismatch throws ClassCastException
     * only when get() runs, not at construction.
     */
    public final Object source;

    public OfficeValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each case casts and reads in one step and nothing is cached, so repeated get() calls
        // re-read live state. For example, kind 9 with a CTBodyImpl that has two moveFrom children
        // returns 2, and the same call returns 3 after another one is added.
        switch (this.kind) {
            case 0: return ((AlternateContentDocumentImpl.AlternateContentImpl) this.source).sizeOfChoiceArray();
            case 1: return ((AreaPtgBase) this.source).getFirstColumn();
            case 2: return ((AxisLineFormatRecord) this.source).getAxisType();
            case 3: return ((BOFRecord) this.source).getBuild();
            case 4: return ((BorderFormatting) this.source).getBorderRight();
            // The source here must be an IOException, which is passed to the static
            // BrokenInputStream.b, and its result is returned as is.
            case 5: return BrokenInputStream.b((IOException) this.source);
            case 6: return CFRule12Record.b((CFRule12Record) this.source);
            case 7: return CRNRecord.b((CRNRecord) this.source);
            case 8: return ((CTBlipImpl) this.source).sizeOfAlphaBiLevelArray();
            case 9: return ((CTBodyImpl) this.source).sizeOfMoveFromArray();
            case 10: return ((CTCommentImpl) this.source).sizeOfCustomXmlInsRangeStartArray();
            case 11: return ((CTCustomXmlRunImpl) this.source).sizeOfCustomXmlMoveToRangeStartArray();
            case 12: return ((CTDirContentRunImpl) this.source).sizeOfCommentRangeStartArray();
            case 13: return ((CTDrawingImpl) this.source).sizeOfInlineArray();
            case 14: return ((CTEffectContainerImpl) this.source).sizeOfBiLevelArray();
            case 15: return ((CTFFDataImpl) this.source).sizeOfTextInputArray();
            case 16: return ((CTFtnEdnImpl) this.source).sizeOfMoveToRangeEndArray();
            case 17: return ((CTGroupImpl) this.source).sizeOfShapetypeArray();
            case 18: return ((CTGroupShapeImpl) this.source).sizeOfGraphicFrameArray();
            case 19: return ((CTHdrFtrImpl) this.source).sizeOfMoveFromRangeStartArray();
            case 20: return ((CTHyperlinkImpl) this.source).sizeOfCommentRangeEndArray();
            case 21: return ((CTOMathImpl) this.source).sizeOfPermStartArray();
            case 22: return ((CTParaRPrImpl) this.source).sizeOfColorArray();
            case 23: return ((CTParaRPrOriginalImpl) this.source).sizeOfLangArray();
            case 24: return ((CTRImpl) this.source).sizeOfEndnoteReferenceArray();
            case 25: return ((CTRPrImpl) this.source).sizeOfEmArray();
            case 26: return ((CTRPrOriginalImpl) this.source).sizeOfHighlightArray();
            case 27: return ((CTRubyContentImpl) this.source).sizeOfCustomXmlMoveToRangeEndArray();
            case 28: return ((CTRunTrackChangeImpl) this.source).sizeOfAccArray();
        }
        // Fallback for any kind outside 0 to 28. For example, kind 29 or -1 treats the source as
        // CTSRgbColorImpl and returns its satMod child count.
        return ((CTSRgbColorImpl) this.source).sizeOfSatModArray();
    }
}
