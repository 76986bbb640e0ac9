/*
 * Minimal DOMImplementation whose two creation methods always throw. Its feature queries report
 * Core and XML support at versions 1.0, 2.0 and 3.0.
 */
package unnamed;

import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public final class NoOpDomImplementation implements DOMImplementation {
  public static final NoOpDomImplementation INSTANCE=new NoOpDomImplementation();

  @Override
  public final Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) throws DOMException {
    // Code 9 is the DOM NOT_SUPPORTED_ERR code.
    throw new DOMException((short)9,"Method not supported");
  }

  @Override
  public final DocumentType createDocumentType(String qualifiedName, String publicId, String systemId) throws DOMException {
    throw new DOMException((short)9,"Method not supported");
  }

  @Override
  public final Object getFeature(String feature, String version) {
    // Returns the shared instance for a supported feature and null otherwise.
    return INSTANCE.hasFeature(feature,version)?INSTANCE:null;
  }

  @Override
  public final boolean hasFeature(String feature, String version) {
    boolean noVersion;
    // A null or empty version matches any version. For example, hasFeature("xml", null) is true,
    // while hasFeature("XML", "4.0") is false.
    if(version!=null&&version.length()!=0) {
      noVersion=false;
    } else {
      noVersion=true;
    }

    return (feature.equalsIgnoreCase("Core")||feature.equalsIgnoreCase("XML"))&&(noVersion||version.equals("1.0")||version.equals("2.0")||version.equals("3.0"));
  }
}
