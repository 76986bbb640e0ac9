/*
 * Kotlin Function1 that takes a SQLiteConnection and looks up the id of the first tm_entries row
 * matching a source text, a source language and a target language. Each value is bound as text, or
 * as SQL NULL when it is null. It returns the first id as a boxed Long, or 0 when no row matches.
 * The statement is closed whether the lookup succeeds or throws.
 */
package unnamed;

public final class TmEntryIdQuery implements kotlin.jvm.functions.Function1 {
   public final String sourceText;
   public final String sourceLanguage;
   public final String targetLanguage;

   public TmEntryIdQuery(String sourceText, String sourceLanguage, String targetLanguage) {
      this.sourceText = sourceText;
      this.sourceLanguage = sourceLanguage;
      this.targetLanguage = targetLanguage;
   }

   @Override
   public final Object invoke(Object o) {
      // Prepared outside the try: if prepare throws, there is no statement to close.
      androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection)o).prepare("SELECT id FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1");

      try {
         String sourceText = this.sourceText;
         if (sourceText == null) {
            // Placeholders are 1-based. With a NULL bound, source_text = ? is never true in SQL,
            // so a null argument always gives 0.
            statement.bindNull(1);
         } else {
            statement.bindText(1, sourceText);
         }

         String sourceLanguage = this.sourceLanguage;
         if (sourceLanguage == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, sourceLanguage);
         }

         String targetLanguage = this.targetLanguage;
         if (targetLanguage == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, targetLanguage);
         }

         // 0 when no matching entry exists
         Long id = statement.step() ? statement.getLong(0) : 0L;
         return id;
      } finally {
         // Runs after a bind or step failure too, so the statement is always released.
         statement.close();
      }
   }
}
