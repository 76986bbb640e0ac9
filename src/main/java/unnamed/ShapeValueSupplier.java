/*
 * Reads one value, chosen by kind, from a record or XML bean held as a plain Object, and returns
 * it through Supplier.get so callers can defer or repeat the read. Most cases return the count of
 * a repeated child element from an XMLBeans sizeOf method, boxed as Integer. Case 0 returns a
 * Boolean flag, and cases 1 and 2 pass the record to a static member of its own class. Nothing is
 * cached, so each get call reflects the target's current contents.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class ShapeValueSupplier implements Supplier {
	/**
	 * Fixed at construction; values 0 to 28 each select their own case, and every other value,
	 * including negatives and 29, selects the VML shape fill count.
	 */
	public final int kind;
	/**
	 * Must be an instance of the class cast to by the case that kind selects, for example a
	 * CTRImpl for kind 23; otherwise get throws ClassCastException. A null target makes any
	 * instance-getter case throw NullPointerException.
	 */
	public final Object target;

	public ShapeValueSupplier(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object get() {
		// The switch expression yields Object, so int counts are boxed to Integer and the boolean
		// in case 0 to Boolean; a caller that needs a primitive must unbox.
		return switch (kind) {
			case 0 -> ((AreaFormatRecord)target).isInvert();
			case 1 -> BoolErrRecord.b((BoolErrRecord)target);
			case 2 -> CFRule12Record.f((CFRule12Record)target);
			// Example: kind 3 with a 3D area chart that holds two axis IDs returns Integer 2, and
			// an element with no axis IDs returns 0.
			case 3 -> ((CTArea3DChartImpl)target).sizeOfAxIdArray();
			case 4 -> ((CTAreaSerImpl)target).sizeOfTrendlineArray();
			case 5 -> ((CTBlipImpl)target).sizeOfAlphaModArray();
			case 6 -> ((CTBodyImpl)target).sizeOfMoveFromRangeStartArray();
			case 7 -> ((CTCellStyleXfsImpl)target).sizeOfXfArray();
			case 8 -> ((CTCustomXmlRunImpl)target).sizeOfBdoArray();
			case 9 -> ((CTDirContentRunImpl)target).sizeOfBookmarkStartArray();
			case 10 -> ((CTDuotoneEffectImpl)target).sizeOfScrgbClrArray();
			case 11 -> ((CTEffectContainerImpl)target).sizeOfRelOffArray();
			case 12 -> ((CTFFDataImpl)target).sizeOfTabIndexArray();
			case 13 -> ((CTFillStyleListImpl)target).sizeOfSolidFillArray();
			// Kinds 14, 20, 25 and the default read VML group, oval, rect and shape beans; the
			// other count cases read drawing, spreadsheet, math and word-processing beans.
			case 14 -> ((CTGroupImpl)target).sizeOfRectArray();
			case 15 -> ((CTHdrFtrImpl)target).sizeOfCustomXmlMoveToRangeEndArray();
			case 16 -> ((CTHslColorImpl)target).sizeOfLumModArray();
			case 17 -> ((CTHyperlinkImpl)target).sizeOfBookmarkEndArray();
			case 18 -> ((CTNumberingImpl)target).sizeOfAbstractNumArray();
			case 19 -> ((CTOMathArgImpl)target).sizeOfCommentRangeStartArray();
			case 20 -> ((CTOvalImpl)target).sizeOfSkewArray();
			case 21 -> ((CTParaRPrOriginalImpl)target).sizeOfStrikeArray();
			case 22 -> ((CTPath2DImpl)target).sizeOfCloseArray();
			case 23 -> ((CTRImpl)target).sizeOfBrArray();
			case 24 -> ((CTRPrOriginalImpl)target).sizeOfDstrikeArray();
			case 25 -> ((CTRectImpl)target).sizeOfShadowArray();
			case 26 -> ((CTRunTrackChangeImpl)target).sizeOfBdoArray();
			case 27 -> ((CTSdtContentCellImpl)target).sizeOfMoveToRangeEndArray();
			case 28 -> ((CTSdtContentRunImpl)target).sizeOfCustomXmlDelRangeStartArray();
			// Reached by every kind outside 0 to 28, so an out-of-range kind shows up as a
			// ClassCastException unless target happens to be a VML shape.
			default -> ((CTShapeImpl)target).sizeOfFillArray();
		};
	}
}
