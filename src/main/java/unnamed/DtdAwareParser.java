/*
 * Adds DTD-specific setup to the base XML parser component. reset acts only when validation or DTD
 * validation is on, and then recreates the five lookup tables after the base reset. configure can
 * borrow the grammar bucket from another registered DTD validator before the base configuration
 * runs.
 */
package unnamed;

public class DtdAwareParser extends XmlParserBase {
    @Override
    public final void reset() {
        if (!this.validating && !this.dtdValidation) {
            return;
        }
        super.reset();
        try {
            this.entityTable = TableFactory.create();
            this.elementTable = TableFactory.create();
            this.attributeTable = TableFactory.create();
            this.notationTable = TableFactory.create();
            this.idTable = TableFactory.create();
        } catch (Exception e) {
            // The failure is printed and not rethrown, so tables after the failing one keep their
            // earlier values.
            e.printStackTrace(System.err);
        }
    }

    @Override
    public final void configure(XmlComponentManager xmlComponentManager) {
        Object property = xmlComponentManager.getProperty("http://apache.org/xml/properties/internal/validator/dtd");
        // Skipped when no such property is set or when it is this object; any other type of object
        // throws ClassCastException.
        if (property != null && property != this) {
            this.grammarBucket = ((XmlParserBase) property).grammarBucket;
        }
        super.configure(xmlComponentManager);
    }
}
