/*
 * Adapts a SAX Locator, optionally a Locator2, to Locator3. Position queries go to the plain
 * locator, and encoding and XML version go to the Locator2 reference. Either missing reference
 * yields null or -1.
 */
package unnamed;

import org.xml.sax.Locator;
import org.xml.sax.ext.Locator2;

/**
 * Wraps a Locator or Locator2 object.
 * <p>
 * If constructed from a Locator, then XMLVersion and encoding are always missing.
 */
public final class LocatorWrapper implements Locator3 {
   /**
    * Source for system id, public id, line and column.
    */
   public Locator locator = null;
   /**
    * Source for encoding and XML version; null when none was ever given.
    */
   public Locator2 locator2 = null;


   public final void setLocator(Locator locator2) {
      this.locator = locator2;
      // a plain Locator leaves the previous Locator2 in place
      if (locator2 instanceof Locator2 || locator2 == null) {
         // The cast cannot fail, because the value is either a Locator2 or null; passing null
         // clears both fields.
         this.locator2 = (Locator2)locator2;
      }
   }


   @Override
   public final String getBaseUri() {
      // Base URI is never tracked, so this is always null.
      return null;
   }


   @Override
   public final String getSystemId() {
      return this.locator != null ? this.locator.getSystemId() : null;
   }


   @Override
   public final String getLocation() {
      // The location string is simply the system id.
      return this.getSystemId();
   }


   @Override
   public final int getCharacterOffset() {
      // Character offsets are not available, reported as -1.
      return -1;
   }


   @Override
   public final int getColumnNumber() {
      // -1 signals an unknown column when no locator is set.
      return this.locator != null ? this.locator.getColumnNumber() : -1;
   }


   @Override
   public final String getEncoding() {
      return this.locator2 != null ? this.locator2.getEncoding() : null;
   }


   @Override
   public final int getLineNumber() {
      // -1 signals an unknown line when no locator is set.
      return this.locator != null ? this.locator.getLineNumber() : -1;
   }


   @Override
   public final String getPublicId() {
      return this.locator != null ? this.locator.getPublicId() : null;
   }


   @Override
   public final String getXMLVersion() {
      return this.locator2 != null ? this.locator2.getXMLVersion() : null;
   }
}
