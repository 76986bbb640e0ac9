/*
 * Base JAXP Schema that builds validators and validator handlers over itself and keeps named
 * Boolean flags in a map.
 */
package unnamed;

import java.util.HashMap;

import javax.xml.validation.Schema;
import javax.xml.validation.Validator;
import javax.xml.validation.ValidatorHandler;

public abstract class ValidatingSchema extends Schema implements SchemaFeatureProvider {
    public final HashMap flags = new HashMap();

    /**
     * Returns null for a name that was never stored; a non-Boolean value stored under the name
     * would fail the cast.
     */
    public final Boolean getFlag(String str) {
        return (Boolean) this.flags.get(str);
    }

    @Override
    public final Validator newValidator() {
        return new SchemaValidator(this);
    }

    @Override
    public final ValidatorHandler newValidatorHandler() {
        SchemaValidatorHandler handler = new SchemaValidatorHandler(new XmlReader(this));
        handler.xmlReader.addRecognizedFeatures(new String[]{"http://xml.org/sax/features/namespace-prefixes"});
        // The feature is registered as recognized before it is set, so the reader accepts it;
        // false keeps namespace prefix attributes out of the reported attributes.
        handler.xmlReader.setFeature("http://xml.org/sax/features/namespace-prefixes", false);
        handler.setErrorHandler(null);
        handler.setResourceResolver(null);
        return handler;
    }
}
