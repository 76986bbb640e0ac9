/*
 * Callbacks for a start, for each result carrying a ConstraintWidget, and for a stop.
 */
package unnamed;

public interface StateListener {
   void onStart();

   void onResult(ConstraintWidget widget);

   void onStop();
}
