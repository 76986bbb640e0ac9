/*
 * Kotlin Function1 that, given an open SQLite connection, runs one parameterized query on the
 * translation_records table and maps each result row into a new TranslationRecord. The file type
 * to match is fixed at construction in arg. Invoke prepares the statement, binds that value,
 * resolves each column's position by name once, steps through the rows copying fields, and closes
 * the statement before returning the list. Any exception, checked or not, leaves invoke through
 * the rethrow helper.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * Loads translation records of one file type, newest first.
 */
public final class TranslationRecordTask implements kotlin.jvm.functions.Function1 {
   /**
    * Selector for the switch; every value reaches the same branch.
    */
   public final int kind;
   /**
    * File type to filter on; it must be a String or null.
    */
   public final Object arg;

   public TranslationRecordTask(Object arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   /**
    * input must be an androidx.sqlite SQLiteConnection. The result is a fresh ArrayList, which is
    * empty when no row matches.
    */
   public final Object invoke(Object input) {
      try {
         int kind = this.kind;
         Object arg = this.arg;
         switch(kind) {
            // Kind 0 was R8's copy of a camera2 lambda (CoroutineAdaptersKt, a member no published
            // jar has); no code of the app creates it.
            default: {
               String fileType = (String)arg;
               androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection)input).prepare("SELECT * FROM translation_records WHERE file_type = ? ORDER BY created_at DESC");

               Object result;
               try {
                  // SQL treats a comparison with NULL as unknown, so binding null makes file_type
                  // = ? match no row, and the result is an empty list.
                  if (fileType == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, fileType);
                  }

                  // Looking positions up by name keeps the mapping right whatever column order
                  // SELECT * yields. The fifteen indexes are then reused for every row.
                  int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                  int fileNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_name");
                  int fileTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_type");
                  int filePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_path");
                  int resultFilePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "result_file_path");
                  int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
                  int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
                  int originalTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "original_text");
                  int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
                  int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "status");
                  int pdfTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "pdfType");
                  int isFavoriteIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "is_favorite");
                  int ocrDataJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "ocr_data_json");
                  int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                  int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
                  ArrayList records = new ArrayList();

                  // Each step advances one row in created_at descending order, so the list stays
                  // newest first. Step returns false after the last row.
                  while(statement.step()) {
                     TranslationRecord record = new TranslationRecord();
                     // id, pdfType, is_favorite and both timestamps are read without a null check.
                     record.id = statement.getLong(idIndex);
                     String text;
                     // Each nullable text column is checked with isNull first, so an SQL NULL
                     // becomes a Java null; the same pattern repeats for every text field below.
                     if (statement.isNull(fileNameIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(fileNameIndex);
                     }

                     record.fileName = text;
                     if (statement.isNull(fileTypeIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(fileTypeIndex);
                     }

                     record.fileType = text;
                     if (statement.isNull(filePathIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(filePathIndex);
                     }

                     record.filePath = text;
                     if (statement.isNull(resultFilePathIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(resultFilePathIndex);
                     }

                     record.resultFilePath = text;
                     if (statement.isNull(sourceLanguageIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(sourceLanguageIndex);
                     }

                     record.sourceLanguage = text;
                     if (statement.isNull(targetLanguageIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(targetLanguageIndex);
                     }

                     record.targetLanguage = text;
                     if (statement.isNull(originalTextIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(originalTextIndex);
                     }

                     record.originalText = text;
                     if (statement.isNull(translatedTextIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(translatedTextIndex);
                     }

                     record.translatedText = text;
                     if (statement.isNull(statusIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(statusIndex);
                     }

                     record.status = text;
                     // The long is narrowed to int, which keeps only its low 32 bits.
                     record.pdfType = (int)statement.getLong(pdfTypeIndex);
                     boolean favorite;
                     // Any nonzero value means favorite: 1 or 2 gives true and 0 gives false.
                     // Because the value is narrowed first, 4294967296 (2^32) reads as 0 and gives
                     // false.
                     if ((int)statement.getLong(isFavoriteIndex) != 0) {
                        favorite = true;
                     } else {
                        favorite = false;
                     }

                     record.isFavorite = favorite;
                     if (statement.isNull(ocrDataJsonIndex)) {
                        text = null;
                     } else {
                        text = statement.getText(ocrDataJsonIndex);
                     }

                     record.ocrDataJson = text;
                     record.createdAt = statement.getLong(createdAtIndex);
                     record.updatedAt = statement.getLong(updatedAtIndex);
                     records.add(record);
                  }

                  result = records;
               } finally {
                  statement.close();
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         // The throwable is handed to rethrow, so it propagates unwrapped without invoke having to
         // declare it.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original object is thrown as is. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
