/*
 * Runnable that tells the Android job scheduler a job is done by calling jobFinished on the held
 * JobInfoSchedulerService with the held parameters.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService jobInfoSchedulerService;
    public final JobParameters jobParameters;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.jobInfoSchedulerService = jobInfoSchedulerService;
        this.jobParameters = jobParameters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = JobInfoSchedulerService.a;
        // Passing false asks the scheduler not to reschedule the job.
        this.jobInfoSchedulerService.jobFinished(this.jobParameters, false);
    }
}
