/*
 * SAX entity resolver that passes each public and system id unchanged to XMLHelper.a and returns
 * its result.
 */
package unnamed;

import org.apache.poi.util.XMLHelper;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlEntityResolver implements EntityResolver {
    public XmlEntityResolver() {
    }

    @Override // org.xml.sax.EntityResolver
    public final InputSource resolveEntity(String str, String str2) {
        return XMLHelper.a(str, str2);
    }
}
