/*
 * Serial holder with a first-active flag that can only be set.
 */
package unnamed;

public final class FirstActiveHolder extends SerialHolder {
   private boolean firstActive;

   public final void setFirstActive(boolean firstActive) {
      this.firstActive = firstActive;
   }
}
