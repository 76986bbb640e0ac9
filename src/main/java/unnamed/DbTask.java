package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.ArrayList;

/**
 * Runs one of three jobs chosen by kind. Kinds 0 and 1 read argument as a String and input as an
 * open DatabaseConnection; no other kind is built.
 */
public final class DbTask implements kotlin.jvm.functions.Function1 {
   public final Object argument;
   public final int kind;

   public DbTask(Object argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   public final Object invoke(Object input) {
      try {
         switch(this.kind) {
         case 0: {
            // Deletes the rows of one task. A null id is bound as SQL NULL, and "task_id = NULL"
            // is never true, so nothing is deleted.
            String taskId = (String)this.argument;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection)input;
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM doc_translate_tasks WHERE task_id = ?");

            Object result;
            try {
               if(taskId == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, taskId);
               }

               statement.step();
               result = null;
            } finally {
               statement.close();
            }

            return result;
         }
         case 1: {
            // Substring search over both text columns, newest update first. A query of "ab"
            // matches "xaby" in either column. Both placeholders get the same value; a null query
            // matches no row, because LIKE NULL is never true.
            String query = (String)this.argument;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection)input;
            androidx.sqlite.SQLiteStatement statement = connection.prepare(
               "SELECT * FROM tm_entries WHERE source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY updated_at DESC");

            Object result;
            try {
               if(query == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, query);
               }

               if(query == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, query);
               }

               // Column positions are looked up once, before the row loop, and then reused for
               // every row.
               int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
               int sourceTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_text");
               int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
               int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
               int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
               int hitCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "hit_count");
               int confirmedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "is_user_confirmed");
               int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
               int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
               ArrayList entries = new ArrayList();

               while(statement.step()) {
                  TmEntry entry = new TmEntry();
                  entry.id = statement.getLong(idIndex);
                  if(statement.isNull(sourceTextIndex)) {
                     entry.sourceText = null;
                  } else {
                     entry.sourceText = statement.getText(sourceTextIndex);
                  }

                  if(statement.isNull(translatedTextIndex)) {
                     entry.translatedText = null;
                  } else {
                     entry.translatedText = statement.getText(translatedTextIndex);
                  }

                  if(statement.isNull(sourceLanguageIndex)) {
                     entry.sourceLanguage = null;
                  } else {
                     entry.sourceLanguage = statement.getText(sourceLanguageIndex);
                  }

                  if(statement.isNull(targetLanguageIndex)) {
                     entry.targetLanguage = null;
                  } else {
                     entry.targetLanguage = statement.getText(targetLanguageIndex);
                  }

                  // hit_count is narrowed from long to int.
                  entry.hitCount = (int)statement.getLong(hitCountIndex);
                  // Any nonzero stored value counts as confirmed, so 1 and 2 both give true.
                  entry.isUserConfirmed = (int)statement.getLong(confirmedIndex) != 0;
                  entry.createdAt = statement.getLong(createdAtIndex);
                  entry.updatedAt = statement.getLong(updatedAtIndex);
                  entries.add(entry);
               }

               result = entries;
            } finally {
               statement.close();
            }

            return result;
         }
         default:
            // The default was R8's copy of a CameraX lambda (LifecycleCameraProviderImpl, a member
            // no published jar has); no code of the app creates it.
            throw new IllegalArgumentException(String.valueOf(this.kind));
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the database calls pass through unchanged instead of being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
