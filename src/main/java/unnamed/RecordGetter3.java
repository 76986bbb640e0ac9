/*
 * Defers reading one property from a POI record or XML bean until get is called, with kind
 * choosing both the type target is cast to and the getter. The sources include Windows metafile,
 * slideshow and spreadsheet records and schema beans. Primitive results come back boxed, and
 * nothing is cached between calls.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.IndentProp;
import org.apache.poi.hslf.record.NotesAtom;
import org.apache.poi.hslf.record.SlideAtom;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.SharedFormulaRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hwmf.record.HwmfHeader;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class RecordGetter3 implements Supplier {
	/**
	 * Kinds 0 to 17 each have a case; any other value, whether negative or above 17, uses the
	 * default.
	 */
	public final int kind;
	/**
	 * Held as Object and cast only inside get, so a type that does not match kind throws
	 * ClassCastException when get runs, not at construction.
	 */
	public final Object target;

	public RecordGetter3(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Cases 0, 14 and the default pass the target to a static member of its own class instead
		// of calling an instance getter.
		return switch (kind) {
			case 0 -> HwmfHeader.g((HwmfHeader)target);
			case 1 -> ((HwmfPalette.PaletteEntry)target).getColorRef();
			case 2 -> ((HwmfText.WmfExtTextOut)target).getBounds();
			case 3 -> ((HwmfWindowing.WmfScaleViewportExt)target).getScale();
			case 4 -> ((IndentProp)target).getCharactersCovered();
			case 5 -> ((LabelRecord)target).getRow();
			case 6 -> ((LegendRecord)target).getSpacing();
			case 7 -> ((LinkedDataRecord)target).getLinkType();
			case 8 -> ((NameRecord)target).getCustomMenuText();
			case 9 -> ((NotesAtom)target).getFollowMasterBackground();
			case 10 -> ((PaneRecord)target).getTopRow();
			case 11 -> ((PrintSetupRecord)target).getHResolution();
			// Cases 12, 13 and 17 return XMLBeans counts of repeated child elements, not stored
			// field values.
			case 12 -> ((RestrictionDocumentImpl.RestrictionImpl)target).sizeOfMinLengthArray();
			case 13 -> ((RestrictionTypeImpl)target).sizeOfMinLengthArray();
			case 14 -> SharedFormulaRecord.a((SharedFormulaRecord)target);
			case 15 -> ((SlideAtom)target).getNotesID();
			case 16 -> ((TextRecord)target).getIndexOfColorValue();
			case 17 -> ((UnsignedSignaturePropertiesTypeImpl)target).sizeOfCertificateValuesArray();
			default -> ViewDefinitionRecord.o((ViewDefinitionRecord)target);
		};
	}
}
