/*
 * Declares named features and properties of a parser, the lists of their names, and parse, where
 * parse and both setters can throw CodedException.
 */
package unnamed;

public interface XmlParserSettings {
   Object getSetting(String name);

   String[] getFeatureNames();

   Boolean getFeature(String name);

   String[] getPropertyNames();

   void parse(XmlFeatureProperties properties) throws CodedException;

   void setFeature(String name, boolean value) throws CodedException;

   void setProperty(String name, Object value) throws CodedException;
}
