/*
 * Supplies the delete-by-primary-key statement for doc_translate_tasks. Only the entity's id is
 * bound, so every other field of the passed task is ignored.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

class DocTranslateTaskDao_Impl$2 extends EntityDeleteOrUpdateAdapter<DocTranslateTask> {
      public DocTranslateTaskDao_Impl$2() {
      }

      @Override
      public final String createQuery() {
        return "DELETE FROM `doc_translate_tasks` WHERE `id` = ?";
      }

      @Override
      public final void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DocTranslateTask entity) {
        statement.bindLong(1, entity.id);
      }
    }
