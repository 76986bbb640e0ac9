/*
 * Looks up the converter held under request.a in presenter.c, converts the event with it, and
 * passes a new st3 built from presenter, request and the converted event to presenter.e.b. An
 * unknown backend logs a warning and returns without scheduling anything. An exception during
 * conversion or scheduling is logged with its message and not rethrown.
 */
package unnamed;

import java.util.logging.Logger;

public final class EventDispatchTask implements Runnable {
   public final ut3 presenter;
   public final mr request;
   public final cr event;

   public EventDispatchTask(ut3 presenter, mr request, cr event) {
      this.presenter = presenter;
      this.request = request;
      this.event = event;
   }

   @Override
   public final void run() {
      ut3 presenter = this.presenter;
      mr request = this.request;
      String backend = request.a;
      cr event = this.event;
      Logger logger = ut3.f;

      try {
         h09 converter;
         if ((converter = presenter.c.get(backend)) == null) {
            String message = "Transport backend '" + backend + "' is not registered";
            logger.warning(message);
            // The exception is created but neither thrown nor passed on.
            new IllegalArgumentException(message);
            return;
         }

         cr converted = converter.a(event);
         presenter.e.b(new st3(presenter, request, converted));
      } catch (Exception e) {
         logger.warning("Error scheduling event " + e.getMessage());
      }
   }
}
