/*
 * Wraps another parser configuration so that schema validation is reported as on. The validation
 * and schema features always read true, and the grammar pool and validation manager properties
 * come from this object. Every other feature and property query goes to the delegate. The grammar
 * pool and its pool-only flag are read from the grammar config once, in the constructor, so a
 * later change there is not seen here.
 */
package unnamed;

public final class SchemaAwareParserConfig implements XmlFeatureProperties {
    public final XmlFeatureProperties delegate;
    public final GrammarPool grammarPool;
    public final boolean isUseGrammarPoolOnly;
    public final ValidationManager validationManager;

    public SchemaAwareParserConfig(final XmlFeatureProperties delegate, final GrammarConfig grammarConfig, final ValidationManager manager) {
        this.delegate = delegate;
        this.grammarPool = grammarConfig.getGrammarPool();
        this.isUseGrammarPoolOnly = grammarConfig.isUseGrammarPoolOnly();
        this.validationManager = manager;
        // When the delegate exposes an error reporter, a schema message formatter is registered
        // for the XML Schema domain; a CodedException from the lookup leaves the object built
        // without it.
        try {
            final XmlErrorReporter errorReporter = (XmlErrorReporter)this.delegate.getProperty("http://apache.org/xml/properties/internal/error-reporter");
            if (errorReporter != null) {
                errorReporter.putMessageFormatter("http://www.w3.org/TR/xml-schema-1", new SchemaMessageFormatter());
            }
        }
        catch (CodedException ex) {}
    }
    
    @Override
    public final boolean getFeature(final String featureId) throws CodedException {
        // The delegate answers the parser-settings feature before any of the forced features are
        // checked.
        if ("http://apache.org/xml/features/internal/parser-settings".equals(featureId)) {
            return this.delegate.getFeature(featureId);
        }
        if ("http://xml.org/sax/features/validation".equals(featureId) || "http://apache.org/xml/features/validation/schema".equals(featureId)) {
            return true;
        }
        if ("http://apache.org/xml/features/internal/validation/schema/use-grammar-pool-only".equals(featureId)) {
            return this.isUseGrammarPoolOnly;
        }
        return this.delegate.getFeature(featureId);
    }
    
    @Override
    public final Object getProperty(final String propertyId) throws CodedException {
        if ("http://apache.org/xml/properties/internal/grammar-pool".equals(propertyId)) {
            return this.grammarPool;
        }
        if ("http://apache.org/xml/properties/internal/validation-manager".equals(propertyId)) {
            return this.validationManager;
        }
        return this.delegate.getProperty(propertyId);
    }
}
