/*
 * Function over an XML Schema schema element keyed on an int index: mode 0 returns the annotation
 * at that index, and any other mode inserts a new import element at that position and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaElementFunction implements Function
{
    public final int mode;
    public final SchemaDocumentImpl.SchemaImpl schemaImpl;

    public SchemaElementFunction(final SchemaDocumentImpl.SchemaImpl schemaImpl, final int mode) {
        this.mode = mode;
        this.schemaImpl = schemaImpl;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
			default: {
				return this.schemaImpl.insertNewImport((int)o);
			}
			case 0: {
				// Breaking out reaches the annotation lookup after the switch.
				break;
			}
		}
        return this.schemaImpl.getAnnotationArray((int)o);
    }
}
