/*
 * Packs eleven unrelated single-argument operations on XMLBeans and POI objects into one Function,
 * selected by the kind value fixed at construction. The target is stored as a plain Object and
 * cast inside apply to whatever type that kind expects. A kind paired with the wrong target or
 * argument type therefore fails with ClassCastException only when apply runs, not at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.poi.ss.formula.EvaluationConditionalFormatRule;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.poi.xddf.usermodel.text.XDDFTextBody;
import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class DispatchFunction implements Function
{
	public final int kind;
	/**
	 * Held untyped because its real type depends on kind; see apply.
	 */
	public final Object target;


	public DispatchFunction(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}


	@Override
	public final Object apply(Object value)
	{
		int kind = this.kind;
		Object target = this.target;
		// Kinds 0 to 5 and 9 treat value as an Integer index into an array getter; kinds 6 to 8
		// pass value as a DOM node, a list or a map entry; any other kind, negatives included,
		// treats target as an XDDFTextBody.
		switch(kind)
		{
			case 0:
				return ((CTTLTimeConditionListImpl)target).getCondArray((Integer)value);
			
			case 1:
				return ((CTTableStyleImpl)target).getTableStyleElementArray((Integer)value);
			
			case 2:
				return ((CTTextParagraphImpl)target).getBrArray((Integer)value);
			
			case 3:
				return ((CTTimeNodeListImpl)target).getAnimArray((Integer)value);
			
			case 4:
				return ((CTTrPrBaseImpl)target).getJcArray((Integer)value);
			
			case 5:
				return ((DefinitionsDocumentImpl.DefinitionsImpl)target).getPortTypeArray((Integer)value);
			
			case 6:
				return DomImpl.N0((SOAPHeaderElement)target, (DomImpl.Dom)value);
			
			case 7:
				return EvaluationConditionalFormatRule.a((EvaluationConditionalFormatRule)target, (List)value);
			
			case 8:
				return ((GenericRecordXmlWriter)target).writeProp((Map.Entry)value);
			
			case 9:
				return ((UnsignedSignaturePropertiesTypeImpl)target).getAttributeRevocationValuesArray((Integer)value);
			
			default:
			{
				XDDFTextBody body = (XDDFTextBody)target;
				// Here the incoming paragraph is passed first and the stored body second, unlike
				// the static calls in cases 6 and 7, which take the target first.
				return XDDFTextBody.a((CTTextParagraph)value, body);
			}
		}
	}

}
