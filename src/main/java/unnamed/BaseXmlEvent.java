/*
 * Base for StAX events that answers every type query from one stored event-type code, using the
 * XMLStreamConstants numbering. Subclasses do the writing, and toString renders the event through
 * writeAsEncodedUnicode. The location is fixed at construction and never null.
 */
package unnamed;

import java.io.StringWriter;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public abstract class BaseXmlEvent implements XMLEvent {
   public final int eventType;
   public final Location location;

   @Override
   public final Characters asCharacters() {
      // These as-casts assume the subclass also implements the requested interface, and throw
      // ClassCastException if it does not, so check the matching is-method first.
      return (Characters)this;
   }

   @Override
   public final EndElement asEndElement() {
      return (EndElement)this;
   }

   @Override
   public final StartElement asStartElement() {
      return (StartElement)this;
   }

   @Override
   public final int getEventType() {
      return this.eventType;
   }

   @Override
   public final Location getLocation() {
      return this.location;
   }

   @Override
   public final QName getSchemaType() {
      // No schema type is reported for these events.
      return (QName)null;
   }

   @Override
   public final boolean isAttribute() {
      return 10 == this.eventType;
   }

   @Override
   public final boolean isCharacters() {
      int eventType = this.eventType;
      // Plain characters (4), ignorable whitespace (6) and CDATA (12) all count as character
      // events.
      return 4 == eventType || 12 == eventType || 6 == eventType;
   }

   @Override
   public final boolean isEndDocument() {
      return 8 == this.eventType;
   }

   @Override
   public final boolean isEndElement() {
      return 2 == this.eventType;
   }

   @Override
   public final boolean isEntityReference() {
      return 9 == this.eventType;
   }

   @Override
   public final boolean isNamespace() {
      return 13 == this.eventType;
   }

   @Override
   public final boolean isProcessingInstruction() {
      return 3 == this.eventType;
   }

   @Override
   public final boolean isStartDocument() {
      return 7 == this.eventType;
   }

   @Override
   public final boolean isStartElement() {
      return 1 == this.eventType;
   }

   @Override
   public final String toString() {
      StringWriter writer = new StringWriter();

      try {
         // A write failure is ignored, so toString returns whatever was written before the
         // failure, possibly nothing.
         this.writeAsEncodedUnicode(writer);
      } catch (XMLStreamException e) {
      }

      return writer.toString();
   }

   public BaseXmlEvent(int eventType, Location location) {
      this.eventType = eventType;
      // A given location is wrapped in a LocationAdapter, and a null one is replaced by
      // NoLocation.EMPTY, so getLocation never returns null.
      if (location != null) {
         location = (Location)(new LocationAdapter(location));
      } else {
         location = (Location)NoLocation.EMPTY;
      }

      this.location = (Location)location;
   }
}
