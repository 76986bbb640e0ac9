/*
 * Runnable that keeps a target, a timestamp and a kind code, and acts by kind when run. Kind 0
 * puts an error message on the target, built from its format string and the formatted date. Any
 * other kind has a PendingRecord's dao mark that timestamp confirmed at the current time.
 */
package unnamed;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object target;
   public final long timestamp;

   public DeferredTask(Object target, long timestamp, int kind) {
      this.kind = kind;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      long timestamp = this.timestamp;
      Object target = this.target;
      switch (kind) {
         case 0:
            com.google.android.material.datepicker.a binder = (com.google.android.material.datepicker.a)target;
            // Spaces in the date become non-breaking spaces, so the date does not wrap across
            // lines inside the error text.
            binder.a.setError(String.format(binder.e, DateRangeFormatter.formatDate(timestamp).replace(' ', '\u00a0')));
            binder.a();
            break;
         default:
            PendingRecord req = (PendingRecord)target;

            // Any exception from the dao is swallowed, so a failed update never escapes run.
            try {
               req.dao.markAsConfirmed(timestamp, System.currentTimeMillis());
            } catch (Exception ignored) {
            }
      }
   }
}
