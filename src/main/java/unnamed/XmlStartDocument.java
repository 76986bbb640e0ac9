/*
 * Represents a StAX start-document event and writes it back as an XML declaration. The constructor
 * stores the version, the encoding and the standalone value, the last two each beside a flag
 * saying whether it was given, and the getters return them unchanged. writeAsEncodedUnicode turns
 * these values into text.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartDocument;

public final class XmlStartDocument extends XmlEventBase implements StartDocument {
   public final String encodingScheme;
   public final boolean hasEncoding;
   public final boolean standaloneValue;
   public final boolean hasStandalone;
   public final String version;

   public XmlStartDocument(String encodingScheme, boolean hasEncoding, boolean standaloneValue, boolean hasStandalone, String version, Location location) {
      // Event type 7 is XMLStreamConstants.START_DOCUMENT.
      super(7, location);
      this.encodingScheme = encodingScheme;
      this.hasEncoding = hasEncoding;
      this.standaloneValue = standaloneValue;
      this.hasStandalone = hasStandalone;
      this.version = version;
   }

   public final boolean encodingSet() {
      return this.hasEncoding;
   }

   public final String getCharacterEncodingScheme() {
      return this.encodingScheme;
   }

   /**
    * Reads the system id from the Location held by the base class, so a usable Location must be
    * passed in.
    */
   public final String getSystemId() {
      return this.location.getSystemId();
   }

   public final String getVersion() {
      return this.version;
   }

   public final boolean isStandalone() {
      return this.standaloneValue;
   }

   public final boolean standaloneSet() {
      return this.hasStandalone;
   }

   public final void writeAsEncodedUnicode(Writer writer) throws XMLStreamException {
      try {
         writer.write("<?xml version=\"");
         String versionText = this.version;
         // A null or empty version is written as 1.0. For example, version null, encoding UTF-8
         // with its flag set, and standalone set to false gives <?xml version="1.0"
         // encoding="UTF-8" standalone="no"?>.
         if (versionText == null || versionText.length() <= 0) {
            versionText = "1.0";
         }

         writer.write(versionText);
         // Character code 34 is the double quote that closes the attribute.
         writer.write(34);
         // Encoding and standalone are written only when their flags are set, whatever values are
         // stored.
         if (this.hasEncoding) {
            writer.write(" encoding=\"");
            writer.write(this.encodingScheme);
            writer.write(34);
         }

         if (this.hasStandalone) {
            writer.write(" standalone=\"");
            String standaloneText;
            if (this.standaloneValue) {
               standaloneText = "yes";
            } else {
               standaloneText = "no";
            }

            writer.write(standaloneText);
            writer.write(34);
         }

         writer.write("?>");
      } catch (IOException e) {
         // IOException is wrapped because this method may only throw XMLStreamException.
         throw new XMLStreamException(e);
      }
   }
}
