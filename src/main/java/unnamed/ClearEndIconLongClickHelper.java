/*
 * Removes the end icon's long-click listener by passing null to the end layout held by the
 * EndIconDelegate base.
 */
package unnamed;

public final class ClearEndIconLongClickHelper extends EndIconDelegate {
   @Override
   public final void clearEndIconLongClick() {
      this.endLayout.setEndIconOnLongClickListener(null);
   }

   public ClearEndIconLongClickHelper(final com.google.android.material.textfield.a c) {
      super(c);
   }
}
