/*
 * Holds a view, a map of captured values for it, and a list of transitions. Equality and hashing
 * depend on the view and the map.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ViewValues {
   public View view;
   /**
    * Raw map keyed by strings, as toString reads its keys.
    */
   public final HashMap values = new HashMap<>();
   public final ArrayList<TransitionBase> transitions = new ArrayList<>();


   /**
    * Leaves view null until it is assigned.
    */
   @Deprecated
   public ViewValues() {
   }


   @Override
   public final boolean equals(Object other) {
      if(other instanceof ViewValues) {
         ViewValues that = (ViewValues)other;
         // The view is compared by identity and the values with map equality, so two holders of
         // the same view with equal maps are equal whatever their transitions.
         if(this.view == that.view && this.values.equals(that.values)) {
            return true;
         }
      }

      return false;
   }


   @Override
   public final int hashCode() {
      // Combines the same two fields that equals compares, so equal holders give equal hashes.
      return 31 * this.view.hashCode() + this.values.hashCode();
   }


   @Override
   public final String toString() {
      // The header includes the hash, so it depends on the view and the values.
      String header = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
      header = SwitchableFactory.concat(header, "    view = ").append(this.view).append("\n").toString();
      String text = header.concat("    values:");
      HashMap map = this.values;

      for(String key : (Set<String>)map.keySet()) {
         // Each entry is added as an indented "key: value" line.
         text = text + "    " + key + ": " + map.get(key) + "\n";
      }

      return text;
   }


   /**
    * Captures the view whose values will be recorded.
    */
   public ViewValues(View view) {
      this.view = view;
   }
}
