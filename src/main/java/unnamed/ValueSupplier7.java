/*
 * Reads one value from a record or XML bean held as Object, with kind choosing both the type
 * target is cast to and the getter, and returns it through Supplier.get so the read can be
 * deferred or repeated. Kinds 0 to 23 return XMLBeans child element counts as Integer. Kinds 24 to
 * 28 and the default read properties of spreadsheet, chart and slideshow records, and kind 26
 * passes the record to a static member of its class. Every call reads the target afresh.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.DateTimeMCAtom;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ValueSupplier7 implements Supplier {
	/**
	 * Values 0 to 28 each have their own case; any other value, negative or above 28, reads the
	 * position of a date-time atom.
	 */
	public final int kind;
	/**
	 * Cast only inside get, so pairing a kind with the wrong type throws ClassCastException at
	 * read time; a null target throws NullPointerException in every instance-getter case.
	 */
	public final Object target;

	public ValueSupplier7(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Example: kind 4 with a table row bean holding three cells returns Integer 3, while kind
		// 28 returns a Boolean.
		return switch (kind) {
			case 0 -> ((CTPieSerImpl)target).sizeOfDPtArray();
			case 1 -> ((CTPresetColorImpl)target).sizeOfAlphaArray();
			case 2 -> ((CTPropertiesImpl)target).sizeOfPropertyArray();
			// Kinds 3, 11 and 12 read VML beans; CTRectImpl and CTShapeImpl here are the VML
			// classes, not DrawingML ones.
			case 3 -> ((CTRectImpl)target).sizeOfClientDataArray();
			case 4 -> ((CTRowImpl)target).sizeOfTcArray();
			case 5 -> ((CTRubyContentImpl)target).sizeOfPermStartArray();
			case 6 -> ((CTScRgbColorImpl)target).sizeOfGreenOffArray();
			case 7 -> ((CTScatterChartImpl)target).sizeOfSerArray();
			// ShapeValueSupplier also takes a CTSdtContentCellImpl at its kind 27 but counts a
			// different child there, so kind numbers mean different things in the two suppliers.
			case 8 -> ((CTSdtContentCellImpl)target).sizeOfMoveFromRangeStartArray();
			case 9 -> ((CTSdtContentRowImpl)target).sizeOfCommentRangeStartArray();
			case 10 -> ((CTSectPrImpl)target).sizeOfHeaderReferenceArray();
			case 11 -> ((CTShapeImpl)target).sizeOfSkewArray();
			case 12 -> ((CTShapetypeImpl)target).sizeOfBorderbottomArray();
			case 13 -> ((CTSheetViewImpl)target).sizeOfSelectionArray();
			case 14 -> ((CTSmartTagRunImpl)target).sizeOfMoveToRangeEndArray();
			case 15 -> ((CTStrDataImpl)target).sizeOfPtArray();
			case 16 -> ((CTSurfaceChartImpl)target).sizeOfSerArray();
			case 17 -> ((CTSystemColorImpl)target).sizeOfBlueOffArray();
			case 18 -> ((CTTableColumnsImpl)target).sizeOfTableColumnArray();
			case 19 -> ((CTTableStyleListImpl)target).sizeOfTblStyleArray();
			case 20 -> ((CTTcImpl)target).sizeOfProofErrArray();
			case 21 -> ((CTTextTabStopListImpl)target).sizeOfTabArray();
			case 22 -> ((CTTrPrBaseImpl)target).sizeOfTblCellSpacingArray();
			case 23 -> ((CTTxbxContentImpl)target).sizeOfCustomXmlDelRangeStartArray();
			// From here on the results are record properties rather than counts, each boxed to the
			// wrapper of its getter's primitive type.
			case 24 -> ((CalcModeRecord)target).getCalcMode();
			case 25 -> ((CategorySeriesAxisRecord)target).getTickMarkFrequency();
			case 26 -> ChartStartBlockRecord.f((ChartStartBlockRecord)target);
			case 27 -> ((ColumnInfoRecord)target).getXFIndex();
			case 28 -> ((DatRecord)target).isShowSeriesKey();
			// Reached by every kind outside 0 to 28, so an unknown kind throws ClassCastException
			// unless target is a DateTimeMCAtom.
			default -> ((DateTimeMCAtom)target).getPosition();
		};
	}
}
