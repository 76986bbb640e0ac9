/*
 * Collects contributions into a list that is held in a field typed as Cloneable.
 */
package unnamed;

import java.util.ArrayList;

public final class ContributionSet {
   public Cloneable contributions;
   public void addContribution(Object contribution) {
      // The field must hold an ArrayList, or this cast throws ClassCastException. A null entry is
      // not added; its message goes to SwitchableFactory.throwNullPointer instead.
      ArrayList list = (ArrayList)this.contributions;
      if (contribution != null) {
         list.add(contribution);
      } else {
         SwitchableFactory.throwNullPointer("Set contributions cannot be null");
      }
   }
}
