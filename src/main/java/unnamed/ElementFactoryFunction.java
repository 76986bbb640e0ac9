/*
 * Turns one method call, chosen by kind, into a java.util.function.Function, so a target fixed at
 * construction can be combined with an argument supplied later. For most kinds the target is an
 * XML bean and t is an Integer index. The index goes either to an insertNew... method, which adds
 * a new child element at that position and returns it, or to a get...Array method, which returns
 * the existing element at that position. Kinds 16 to 18 and 20 instead call static helpers on
 * DomImpl and IOFunction, with the target as the first argument and t as the second.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;

public final class ElementFactoryFunction implements Function {

	public final int kind;
	/**
	 * Its type must match kind, or the cast throws ClassCastException.
	 */
	public final Object target;
	
	public ElementFactoryFunction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object t) {
		// For the index kinds, t must be a non-null Integer, since a null fails when it is
		// unboxed. Example: kind 11 with t = 0 inserts a new row at the start of the table and
		// returns it.
		switch (kind) {
			case 0:
				return ((CTRadarChartImpl)target).insertNewAxId((Integer)t);
			case 1:
				return ((CTRoundRectImpl)target).getTextpathArray((Integer)t);
			case 2:
				return ((CTRowImpl)target).getMoveFromRangeEndArray((Integer)t);
			case 3:
				return ((CTRunTrackChangeImpl)target).getCustomXmlMoveToRangeEndArray((Integer)t);
			case 4:
				return ((CTSdtContentBlockImpl)target).getInsArray((Integer)t);
			case 5:
				return ((CTSettingsImpl)target).insertNewActiveWritingStyle((Integer)t);
			case 6:
				return ((CTShapetypeImpl)target).getTextpathArray((Integer)t);
			case 7:
				return ((CTSharedItemsImpl)target).getEArray((Integer)t);
			case 8:
				return ((CTSheetViewsImpl)target).insertNewSheetView((Integer)t);
			case 9:
				return ((CTSingleXmlCellsImpl)target).insertNewSingleXmlCell((Integer)t);
			case 10:
				return ((CTStylesImpl)target).insertNewStyle((Integer)t);
			case 11:
				return ((CTTableImpl)target).insertNewTr((Integer)t);
			case 12:
				return ((CTTabsImpl)target).insertNewTab((Integer)t);
			case 13:
				return ((CTTextBodyImpl)target).insertNewP((Integer)t);
			case 14:
				return ((CertificateValuesTypeImpl)target).insertNewOtherCertificate((Integer)t);
			case 15:
				return ((ComplexTypeImpl)target).getAttributeArray((Integer)t);
			case 16:
				// Kinds 16 to 18 take a String, SOAPElement or SOAPHeader target with a
				// DomImpl.Dom argument.
				return DomImpl.B0((String) target, (DomImpl.Dom) t);
			case 17:
				return DomImpl.J((SOAPElement) target, (DomImpl.Dom) t);
			case 18:
				return DomImpl.g0((SOAPHeader) target, (DomImpl.Dom) t);
			case 19:
				return ((ExtensionTypeImpl)target).insertNewAttribute((Integer)t);
			case 20:
				// Passes the target and t through to IOFunction.d unchanged.
				return IOFunction.d((IOFunction) target, t);
			case 21:
				return ((RestrictionDocumentImpl.RestrictionImpl)target).getMinExclusiveArray((Integer)t);
			case 22:
				return ((RestrictionTypeImpl)target).getLengthArray((Integer)t);
			case 23:
				return ((SectionTypeImpl)target).insertNewTrigger((Integer)t);
		// Every kind outside 0 to 23, negatives included, lands here and treats the target as a
		// SignatureTypeImpl.
		default:
				return ((SignatureTypeImpl)target).insertNewObject((Integer)t);
		}
	}

}
