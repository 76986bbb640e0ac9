/*
 * Parser configuration set up around a Xerces XIncludeAwareParserConfiguration that is created by
 * class name. The no-argument constructor prepares that reader, while the other constructor takes
 * a reader as it is.
 */
package unnamed;

public class XIncludeAwareParser extends XmlParserConfigBase {
    public static final String[] recognizedFeatures = {"http://apache.org/xml/features/scanner/notify-builtin-refs"};
    public static final String[] recognizedProperties = {"http://apache.org/xml/properties/internal/symbol-table", "http://apache.org/xml/properties/internal/grammar-pool"};

    public XIncludeAwareParser() {
        super(createReader());
    }

    public XIncludeAwareParser(ConfigurableXmlReader configurableXmlReader) {
        super(configurableXmlReader);
    }

    /**
     * Tells the reader which feature and properties it recognizes, and registers the builtin-refs
     * notification feature before switching it on.
     */
    private static ConfigurableXmlReader createReader() {
        ConfigurableXmlReader configurableXmlReader = (ConfigurableXmlReader) ClassFactory.createObject("org.apache.xerces.parsers.XIncludeAwareParserConfiguration");
        configurableXmlReader.setRecognizedFeatures(recognizedFeatures);
        configurableXmlReader.setFeature("http://apache.org/xml/features/scanner/notify-builtin-refs", true);
        configurableXmlReader.setRecognizedProperties(recognizedProperties);
        return configurableXmlReader;
    }
}
