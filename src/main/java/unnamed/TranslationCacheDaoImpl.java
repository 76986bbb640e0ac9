/*
 * Implements the translation cache DAO by wrapping each operation in a task object and handing it
 * to c.p with the database. The two queries pass true then false as flags, every write passes
 * false then true, and results come back as Object cast to the declared type.
 */
package unnamed;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

public final class TranslationCacheDaoImpl implements TranslationCacheDao {
   /**
    * Declared as mp7, so TranslationDatabase must be an mp7 subtype for the constructor to
    * compile.
    */
   public final mp7 database;
   public final TranslationCacheInsertAdapter converter;

   public TranslationCacheDaoImpl(TranslationDatabase database) {
      this.database = database;
      this.converter = new TranslationCacheInsertAdapter();
   }

   @Override
   public final void insertOrUpdate(TranslationCacheEntry entry) {
      c.p(this.database, false, true, new MultiTaskInvoker(this, entry, 4));
   }

   @Override
   public final int getCacheCount() {
      CacheCountQuery query = new CacheCountQuery();
      // The result is unboxed from Integer, so a null from c.p would throw NullPointerException;
      // the same holds in deleteInvalidSameTextEntries.
      return ((Integer)c.p(this.database, true, false, query)).intValue();
   }

   @Override
   public final void deleteOlderThan(long timestamp) {
      c.p(this.database, false, true, new DomRangeEnd(timestamp, 1));
   }

   @Override
   public final int deleteInvalidSameTextEntries() {
      TranslationCacheNonNullAdapter task = new TranslationCacheNonNullAdapter(1);
      return ((Integer)c.p(this.database, false, true, task)).intValue();
   }

   @Override
   public final void clearAll() {
      DatabaseTaskRunner task = new DatabaseTaskRunner(2);
      c.p(this.database, false, true, task);
   }

   @Override
   public final void incrementHitCount(String key) {
      c.p(this.database, false, true, new IncrementHitCountQuery(key));
   }

   @Override
   public final TranslationCacheEntry findByKey(String key) {
      FindByKeyQuery query = new FindByKeyQuery(key);
      return (TranslationCacheEntry)c.p(this.database, true, false, query);
   }
}
