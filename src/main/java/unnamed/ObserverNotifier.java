/*
 * Consumer that runs one check-and-notify pass on each FileAlterationObserver it receives, for use
 * where observers are iterated with forEach.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationObserver;

public final class ObserverNotifier implements Consumer {
   public final void accept(Object observer) {
      ((FileAlterationObserver)observer).checkAndNotify();
   }
}
