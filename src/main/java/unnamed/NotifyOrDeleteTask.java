package unnamed;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.dao.GlossaryDao;

public final class NotifyOrDeleteTask implements Runnable {
   public final long id;
   public final int kind;
   public final Object target;

   public NotifyOrDeleteTask(Object target, long id, int kind) {
      this.kind = kind;
      this.target = target;
      this.id = id;
   }

   /**
    * Kind 0 marks a translate task as notified, stamped with the current time. Any other kind
    * deletes a glossary entry. Exceptions are swallowed, so run never throws to its executor.
    */
   public final void run() {
      switch(this.kind) {
      case 0:
         DocTranslateManager manager = (DocTranslateManager)this.target;
         long taskId = this.id;

         try {
            DocTranslateTaskDao taskDao = manager.taskDao;
            long now = System.currentTimeMillis();
            taskDao.markAsNotified(taskId, now);
            return;
         } catch (Exception ignored) {
            // Failures are ignored
         }

         return;
      default:
         GlossaryRepository repository = (GlossaryRepository)this.target;
         long entryId = this.id;

         try {
            GlossaryDao glossaryDao = repository.glossaryDao;
            glossaryDao.deleteById(entryId);
            return;
         } catch (Exception ignored) {
            // Failures are ignored
         }
      }
   }
}
