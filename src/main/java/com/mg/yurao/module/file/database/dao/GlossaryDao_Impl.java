/*
 * Stores and reads glossary entries in the glossary_entries table through Room. Every method hands
 * a callable from the unnamed package to DBUtil.performBlocking together with this DAO's database,
 * then casts the result to the declared type. Writes run with isReadOnly false and inTransaction
 * true, while lookup, search, count and listing run read-only with no transaction. The constructor
 * builds the one insert adapter, whose SQL and binding define how an entry maps onto a row.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.List;

import unnamed.InsertCallable;
import unnamed.LongCallable;
import unnamed.StringCallable;
import unnamed.UpdateTextCallable;
import unnamed.DatabaseTaskRunner;
import unnamed.GlossaryEntriesQuery;
import unnamed.GlossaryUpdateAction;
import unnamed.GlossaryEntryQuery;
import unnamed.CountOrPruneFunction;

public final class GlossaryDao_Impl implements GlossaryDao {
  /**
   * Database every call runs against; public, like the adapter below, so code handed this DAO can
   * reach it.
   */
  public final RoomDatabase __db;

  public final EntityInsertAdapter<GlossaryEntry> __insertAdapterOfGlossaryEntry;

  public GlossaryDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list in createQuery: id, source text, translated text, the
    // two languages, then creation time, with each null text field bound as SQL NULL instead of
    // being passed to bindText.
    this.__insertAdapterOfGlossaryEntry = new EntityInsertAdapter<GlossaryEntry>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GlossaryEntry entity) {
        statement.bindLong(1, entity.id);
        if (entity.sourceText == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.sourceText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.targetLanguage);
        }
        statement.bindLong(6, entity.createdAt);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entry with id 0 is inserted without an id
        // while id 42 is written as 42; OR REPLACE deletes any stored row that conflicts with the
        // new one, such as one with the same id, before inserting.
        return "INSERT OR REPLACE INTO `glossary_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public long insert(final GlossaryEntry entry) {
    // The cast unboxes the callable's result, so it must be a non-null Long.
    return (long) DBUtil.performBlocking(__db, false, true, new InsertCallable(this, entry, 5));
  }

  @Override
  @Nullable
  public GlossaryEntry findTerm(@NonNull final String sourceText,
      @NonNull final String sourceLanguage, @NonNull final String targetLanguage) {
    return (GlossaryEntry) DBUtil.performBlocking(__db, true, false, new GlossaryEntryQuery(sourceText, sourceLanguage, targetLanguage));
  }

  @Override
  @NonNull
  public List<GlossaryEntry> search(@NonNull final String query) {
    return (List<GlossaryEntry>) DBUtil.performBlocking(__db, true, false, new StringCallable(query, 2));
  }

  @Override
  public void deleteById(final long id) {
    DBUtil.performBlocking(__db, false, true, new LongCallable(id, 3));
  }

  @Override
  public void clearAll() {
    DBUtil.performBlocking(__db, false, true, new DatabaseTaskRunner(1));
  }

  @Override
  public int getCount() {
    // Unboxed to int, so the callable must return a non-null Integer.
    return (int) DBUtil.performBlocking(__db, true, false, new CountOrPruneFunction(0));
  }

  @Override
  @NonNull
  public List<GlossaryEntry> getAll() {
    return (List<GlossaryEntry>) DBUtil.performBlocking(__db, true, false, new GlossaryEntriesQuery());
  }

  @Override
  public void updateTranslatedText(final long id, @Nullable final String newTranslation,
      final long currentTimeMillis) {
    // The action takes the timestamp first, then the id, then the new text, an order unlike this
    // method's parameters.
    DBUtil.performBlocking(__db, false, true, new GlossaryUpdateAction(currentTimeMillis, id, newTranslation));
  }
}
