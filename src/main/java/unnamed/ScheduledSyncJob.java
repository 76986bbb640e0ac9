package unnamed;

/**
 * Applies the outcome of a finished sync to the stored records.
 *
 * <ul>
 *   <li>On a {@code TRANSIENT_ERROR} the records are updated and the job is
 *       handed back to the callback with the next attempt number.</li>
 *   <li>Otherwise the records are deleted; on {@code OK} a new timestamp
 *       (now plus the result's delay) is stored, and if records still exist
 *       the callback is notified again.</li>
 * </ul>
 */
public final class ScheduledSyncJob implements CacheProvider.Executable {

    /** Owner of the record store, the callback and the clock. */
    public final SyncCoordinator coordinator;
    /** Result of the just-completed sync. */
    public final SyncResult result;
    /** Records affected by this sync. */
    public final Iterable ids;
    /** Sync target whose records are operated on. */
    public final JobInfo jobInfo;
    /** Attempt count of the finished sync. */
    public final int attemptCount;

    public ScheduledSyncJob(SyncCoordinator coordinator, SyncResult result,
                            Iterable ids,
                            JobInfo jobInfo,
                            int attemptCount) {
        this.coordinator = coordinator;
        this.result = result;
        this.ids = ids;
        this.jobInfo = jobInfo;
        this.attemptCount = attemptCount;
    }

    @Override
    public final Object execute() {
        SyncCoordinator coordinator = this.coordinator;
        ItemCallback callback = coordinator.callback;
        SyncResult result = this.result;
        SyncResult.ResultStatus status = result.getStatus();
        RecordDao recordDao = coordinator.recordDao;
        // Only a transient error keeps the records and retries. Every other status, including
        // failures other than transient ones, deletes them.
        if (status == SyncResult.ResultStatus.TRANSIENT_ERROR) {
            recordDao.updateAll(ids);
            // The callback gets the next attempt number: a finished attempt 2 is handed back as 3.
            callback.onItemRemoved(jobInfo, attemptCount + 1);
        } else {
            recordDao.deleteAll(ids);
            if (result.getStatus() == SyncResult.ResultStatus.OK) {
                // The next sync time is the current clock time plus the result's delay, for
                // example 1000 + 500 = 1500.
                long nextSync = coordinator.clock.getTime() + result.getRetryDelay();
                recordDao.updateRecordStatus(nextSync, jobInfo);
            }
            // Checked after the delete, so only records for this target that remain after removing
            // ids trigger another notification.
            if (recordDao.exists(jobInfo)) {
                callback.onItemStateChanged(jobInfo, 1, true);
            }
        }
        return null;
    }
}
