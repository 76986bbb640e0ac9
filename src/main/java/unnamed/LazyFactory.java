/*
 * Builds a value on demand as a Kotlin Function0, with the recipe chosen by kind. Kind 0 opens a
 * connection from a DatabaseDriver.DatabaseFactory using the string argument, while any other kind
 * delegates to MimeMatchedVideoCapabilities.a with the finder and the capabilities object.
 */
package unnamed;

import androidx.camera.video.MimeMatchedVideoCapabilities;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;

public final class LazyFactory implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object source;
   public final Object argument;

   public LazyFactory(Object source, Object argument, int kind) {
      this.kind = kind;
      this.source = source;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object argument = this.argument;
      Object source = this.source;
      switch (kind) {
         case 0:
            androidx.sqlite.SQLiteConnection connection = ((DatabaseDriver.DatabaseFactory)source).open((String)argument);
            // make the opened connection read-only
            AnalyticsHelper.execute(connection, "PRAGMA query_only = 1");
            return connection;
         default:
            return MimeMatchedVideoCapabilities.a((VideoEncoderInfo.Finder)source, (MimeMatchedVideoCapabilities)argument);
      }
   }
}
