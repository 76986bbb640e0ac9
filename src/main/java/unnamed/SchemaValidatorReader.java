/*
 * Pairs an XML reader with the schema validator read from one of its internal properties. The two
 * caches start as empty soft references, so the collector may clear whatever they later hold when
 * memory runs low.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SchemaValidatorReader implements XmlReaderConfig {
    public final XmlReader reader;
    public final SchemaValidator schemaValidator;
    public DocumentSerializer errorHandler;
    public SoftReference schemaCache = new SoftReference(null);
    public SoftReference documentCache = new SoftReference(null);

    public SchemaValidatorReader(XmlReader xmlReader) {
        this.reader = xmlReader;
        this.schemaValidator = (SchemaValidator) xmlReader.getProperty("http://apache.org/xml/properties/internal/validator/schema");
    }
}
