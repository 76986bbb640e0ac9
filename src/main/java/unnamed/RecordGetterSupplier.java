/*
 * Defers one read from a POI or XmlBeans object until get is called: the index fixed at
 * construction picks both the cast applied to target and the getter or static helper used, with 29
 * numbered cases and a default. Results come back boxed, so numeric getters yield wrapper objects
 * such as Double from getValue, and isBiff2 yields Boolean.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.TxInteractiveInfoAtom;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.OldCellRecord;
import org.apache.poi.hssf.record.RefreshAllRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.chart.ObjectLinkRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hwmf.record.HwmfBitmap16;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.ss.formula.ptg.NameXPxg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class RecordGetterSupplier implements Supplier
{
	/**
	 * Must match the runtime type of target; a mismatched pair fails only at get time, with a
	 * ClassCastException from that case's cast.
	 */
	public final int index;
	public final Object target;
	
	public RecordGetterSupplier(Object target, int index)
	{
		this.index = index;
		this.target = target;
	}

	@Override
	public Object get()
	{
		// Cases 0, 1, 6, 10, 17, 23 and 25 pass target to a static method instead of calling an
		// instance getter.
		switch (this.index)
		{
			case 0:
				return HemfPlusPen.EmfPlusPen.j((HemfPlusPen.EmfPlusPen) this.target);
			case 1:
				return HwmfBitmap16.d((HwmfBitmap16) this.target);
			case 2:
				return ((HwmfDraw.WmfPolyPolygon) this.target).getPolyList();
			case 3:
				return ((HwmfFill.WmfFloodFill) this.target).getColorRef();
			case 4:
				return ((HwmfFont) this.target).getWidth();
			case 5:
				return ((HwmfMisc.WmfCreatePenIndirect) this.target).getColorRef();
			case 6:
				return HwmfText.WmfTextOut.a((HwmfText.WmfTextOut) this.target);
			case 7:
				return ((HyperlinkRecord) this.target).getGuid();
			case 8:
				return ((IconMultiStateFormatting) this.target).getIconSet();
			case 9:
				return ((InteractiveInfoAtom) this.target).getHyperlinkType();
			case 10:
				return LbsDataSubRecord.d((LbsDataSubRecord) this.target);
			case 11:
				return ((NameXPxg) this.target).getSheetName();
			case 12:
				return ((NumberRecord) this.target).getValue();
			case 13:
				return ((ObjectLinkRecord) this.target).getAnchorId();
			case 14:
				return ((OldCellRecord) this.target).isBiff2();
			case 15:
				// Cases 15, 16, 18, 20, 26 and the default return element counts of XmlBeans
				// arrays rather than field values.
				return ((org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl) this.target).sizeOfChoiceArray();
			case 16:
				return ((org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl.RedefineImpl) this.target).sizeOfComplexTypeArray();
			case 17:
				return RefreshAllRecord.a((RefreshAllRecord) this.target);
			case 18:
				return ((org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl) this.target).sizeOfAttributeArray();
			case 19:
				return ((SSTRecord) this.target).getNumStrings();
			case 20:
				return ((SchemaDocumentImpl.SchemaImpl) this.target).sizeOfAttributeArray();
			case 21:
				return ((SeriesRecord) this.target).getNumBubbleValues();
			case 22:
				return ((StyleRecord) this.target).getName();
			case 23:
				return TableStylesRecord.f((TableStylesRecord) this.target);
			case 24:
				return ((TextObjectRecord) this.target).getHorizontalTextAlignment();
			case 25:
				// Here target is cast to TextProp, not TextPropCollection, and is handed to
				// TextPropCollection's static method.
				return TextPropCollection.a((TextProp) this.target);
			case 26:
				return ((TextTypeImpl) this.target).sizeOfTpArray();
			case 27:
				return ((TickRecord) this.target).getZero1();
			case 28:
				return ((TxInteractiveInfoAtom) this.target).getEndIndex();
			default:
				// Every index outside 0 to 28, negatives included, lands here, so target must then
				// be an UnsignedSignaturePropertiesTypeImpl.
				return ((UnsignedSignaturePropertiesTypeImpl) this.target).sizeOfArchiveTimeStampArray();
		}
	}
}
