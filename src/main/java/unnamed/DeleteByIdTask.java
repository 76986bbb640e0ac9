/*
 * A Runnable that deletes one row by id through a DAO. The mode chooses the DAO: the task DAO of a
 * DocTranslateManager, or the DAO of a PendingRecord.
 */
package unnamed;

public final class DeleteByIdTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final long rowId;

    public DeleteByIdTask(Object obj, long j, int i) {
        this.mode = i;
        this.owner = obj;
        this.rowId = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DocTranslateManager docTranslateManager = (DocTranslateManager) this.owner;
                docTranslateManager.getClass();
                // Exceptions from the delete are swallowed, so a failed delete leaves the row in
                // place and reports nothing.
                try {
                    docTranslateManager.taskDao.deleteById(this.rowId);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                try {
                    ((PendingRecord) this.owner).dao.deleteById(this.rowId);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
