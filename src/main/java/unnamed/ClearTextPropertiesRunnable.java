/*
 * Runnable that unsets one attribute of a text character properties element: mode 0 unsets the cap
 * attribute, and any other mode unsets the effect list.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class ClearTextPropertiesRunnable implements Runnable {
   public final int mode;
   public final CTTextCharacterProperties properties;

   public ClearTextPropertiesRunnable(final CTTextCharacterProperties properties, final int mode) {
      this.mode = mode;
      this.properties = properties;
   }

   public final void run() {
      switch (this.mode) {
         case 0:
            this.properties.unsetCap();
            break;
         // Every mode other than 0 lands here, so 1, 2 or -1 all unset the effect list.
         default:
            this.properties.unsetEffectLst();
      }

   }
}
