/*
 * Turns an Integer index into an insert-new call on the wrapped XML bean: kind 0 treats the target
 * as signed data object properties and inserts an all-data-objects timestamp, and any other kind
 * treats it as a schema and inserts a redefine. A target of the wrong class fails with
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class InsertNewFunction3 implements Function
{
	public final int kind;
	public final XmlComplexContentImpl target;

	public InsertNewFunction3(final XmlComplexContentImpl target, final int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	public final Object apply(final Object o)
	{
		final int kind = this.kind;
		final XmlComplexContentImpl target = this.target;
		switch (kind)
		{
			case 0:
				return ((SignedDataObjectPropertiesTypeImpl) target).insertNewAllDataObjectsTimeStamp((Integer) o);
			default:
				return ((SchemaDocumentImpl.SchemaImpl) target).insertNewRedefine((Integer) o);
		}
	}
}
