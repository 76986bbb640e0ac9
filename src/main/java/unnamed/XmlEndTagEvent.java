/*
 * End-tag event that writes itself out as a closing XML tag built from its qualified name.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.EndElement;

public final class XmlEndTagEvent extends BaseXmlEvent
  implements EndElement
{
  @Override
  public final void writeAsEncodedUnicode(Writer w)
    throws XMLStreamException
  {
    try
    {
      w.write("</");
      QName localName = this.name;
      String prefix = localName.getPrefix();
      // A null or empty prefix writes the bare local part: prefix w and local p give </w:p>, and
      // no prefix gives </p>.
      if ((prefix != null) && (prefix.length() > 0)) {
        w.write(prefix);
        w.write(':');
      }
      w.write(localName.getLocalPart());
      w.write('>');
      return;
    } catch (IOException e) {
      throw new XMLStreamException(e);
    }
  }

  public XmlEndTagEvent(QName name, boolean valid, Iterator ns, Location loc)
  {
    super(name, valid, ns, loc);
  }
}
