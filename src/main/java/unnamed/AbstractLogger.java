package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.security.GeneralSecurityException;

public abstract class AbstractLogger implements Logger6, Serializable {
   private static final long serialVersionUID = -2529255052481744503L;

   /**
    * Level codes used below: 1 error, 2 warn, 3 info, 4 verbose, 5 debug.
    */
   public abstract void log(int level);

   /**
    * Deserialization returns the logger looked up by name instead of the freshly read copy.
    */
   public Object readResolve() throws ObjectStreamException {
      return SerializationUtil.getLogger(this.getName());
   }

   @Override
   public final void debug(String message) {
      this.log(5);
   }

   @Override
   public final void error(String message) {
      this.log(1);
   }

   @Override
   public final void errorWithCause(String message, Exception cause) {
      this.log(1);
   }

   @Override
   public String getName() {
      return null;
   }

   @Override
   public final void info(String message) {
      this.log(3);
   }

   @Override
   public final void infoException(GeneralSecurityException exception) {
      this.log(3);
   }

   @Override
   public final void verbose(String message) {
      this.log(4);
   }

   @Override
   public final void verboseException(Exception exception) {
      this.log(4);
   }

   @Override
   public final void warn(String message) {
      this.log(2);
   }
}
