/*
 * Replaces the element at a given index in one repeated list of an XMLBeans object, chosen by
 * kind. Kind 0 sets a schema document's top-level attribute, and any other kind sets an XAdES
 * archive time stamp. The stored target and the value must match the casts of the selected branch.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelAttribute;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class XmlArraySetter5 implements BiConsumer
{
	public final int kind;
	public final XmlComplexContentImpl target;
	public XmlArraySetter5(XmlComplexContentImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(Object index, Object value)
	{
		int kind = this.kind;
		final XmlComplexContentImpl target = this.target;
		switch (kind) {
			// Both branches unbox the index from Integer, so a null index throws
			// NullPointerException.
			case 0:
			{
				((SchemaDocumentImpl.SchemaImpl) target).setAttributeArray(((Integer) index).intValue(), (TopLevelAttribute) value);
				break;
			}
		
			default:
			{
				((UnsignedSignaturePropertiesTypeImpl) target).setArchiveTimeStampArray(((Integer) index).intValue(), (XAdESTimeStampType) value);
			}
		
		}
	}
}
