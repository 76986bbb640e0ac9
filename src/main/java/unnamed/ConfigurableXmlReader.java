package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * Interface for XML parsers.
 */
public interface ConfigurableXmlReader extends XmlComponentManager {

    /**
     * Parses an XML document from the given input source.
     *
     * @param source The input source for the document.
     */
    public void parse(Sink2 source)
    throws ChainedException, IOException;

    /**
     * Sets the state of a feature.
     *
     * @param featureId The identifier of the feature to set.
     * @param state The requested state of the feature (true or false).
     */
    public void setFeature(String featureId, boolean state)
        throws CodedException;

    /**
     * Sets the recognized properties.
     * @param properties Property identifiers.
     */
    public void setRecognizedProperties(String[] properties);

    /**
     * Sets the recognized features.
     * @param features Feature identifiers.
     */
    public void setRecognizedFeatures(String[] features);

    /**
     * Setting the locale may be rejected with ChainedException. getLocale declares no exception.
     */
    public void setLocale(Locale locale)
        throws ChainedException;

    public Locale getLocale();

    public void setErrorHandler(RemoteService errorHandler);

    public void setEntityResolver(XmlEntityResolver entityResolver);

    /**
     * Property values are untyped. A rejected identifier or value is reported through
     * CodedException, as it is for setFeature.
     */
    public void setProperty(String propertyId, Object value)
        throws CodedException;

    public void setContentHandler(SessionCallbacks contentHandler);

} // interface ConfigurableXmlReader
