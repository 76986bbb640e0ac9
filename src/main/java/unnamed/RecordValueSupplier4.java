/*
 * Defers reading one property of a spreadsheet or slide record or an XML bean until get() is
 * called, with kind choosing both the source's type and the accessor. The accessor runs again on
 * every get(), and primitive results are boxed.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hslf.record.SoundData;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.xmlbeans.impl.xb.xsdschema.ExtensionType;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class RecordValueSupplier4 implements Supplier {

	public final int kind;
	/**
	 * Its type must match kind, or the cast throws ClassCastException.
	 */
	public final Object source;
	
	public RecordValueSupplier4(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}
	
	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return ((RowRecord)source).getXFIndex();
			case 1:
				return ((org.apache.poi.hslf.record.SSSlideInfoAtom)source).getEffectType();
			case 2:
				return ((SeriesRecord) source).getNumValues();
			case 3:
				return ((SheetTypeImpl) source).sizeOfSectionArray();
			case 4:
				return ((SigPolicyQualifiersListTypeImpl) source).sizeOfSigPolicyQualifierArray();
			case 5:
				return ((SoundData) source).getData();
			case 6:
				// Kinds 6, 7, 9 and 12 hand the source to a static method of its own class and
				// return that method's result.
				return StyleRecord.b((StyleRecord) source);
			case 7:
				return TableStylesRecord.e((TableStylesRecord) source);
			case 8:
				return ((TextProp) source).getValue();
			case 9:
				return TextRulerAtom.c((TextRulerAtom) source);
			case 10:
				return ((TickRecord) source).getBackground();
			case 11:
				return ((UnsignedSignaturePropertiesTypeImpl) source).sizeOfCounterSignatureArray();
			case 12:
				return ViewDefinitionRecord.d((ViewDefinitionRecord) source);
			case 13:
				return ((WindowOneRecord) source).getOptions();
			case 14:
				// xgetB returns the XML-typed form of the value rather than a plain one.
				return ((CTRelativeRect) source).xgetB();
			// Every kind outside 0 to 14, negatives included, treats the source as an
			// ExtensionType.
			default:
				return ((ExtensionType)source).getGroup();
		}
	}	
}
