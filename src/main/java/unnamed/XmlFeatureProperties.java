/*
 * Looks up named boolean features and object properties; both lookups may throw CodedException.
 */
package unnamed;

public interface XmlFeatureProperties {
    boolean getFeature(String str) throws CodedException;

    Object getProperty(String str) throws CodedException;
}
