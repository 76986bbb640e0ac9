/*
 * Runs on a given SQLite connection to update the tm_entries row whose id is entryId, storing the
 * translated text, setting is_user_confirmed to 1 and recording updatedAt. invoke prepares the
 * statement, binds the three values in placeholder order, steps it once, closes it and returns
 * null.
 */
package unnamed;

public final class TranslationUpdater implements kotlin.jvm.functions.Function1 {
   public final String translatedText;
   public final long updatedAt;
   public final long entryId;

   public TranslationUpdater(long updatedAt, long entryId, String translatedText) {
      this.translatedText = translatedText;
      this.updatedAt = updatedAt;
      this.entryId = entryId;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection)
               .prepare("UPDATE tm_entries SET translated_text = ?, is_user_confirmed = 1, updated_at = ? WHERE id = ?");
         try {
            // A null text is stored as SQL NULL through bindNull rather than being passed to
            // bindText.
            if (this.translatedText == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, this.translatedText);
            }
            statement.bindLong(2, this.updatedAt);
            statement.bindLong(3, this.entryId);
            statement.step();
         } finally {
            // Closing inside finally releases the statement even when a bind or step throws.
            statement.close();
         }
         return null;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
