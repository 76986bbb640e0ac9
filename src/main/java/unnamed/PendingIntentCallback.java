/*
 * Bridges a status-and-PendingIntent callback to a Task. zzb completes the held
 * TaskCompletionSource through TaskUtil.setResultOrApiException, giving the PendingIntent as the
 * result on a successful status and an ApiException built from the status otherwise.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzq {
    public final TaskCompletionSource taskSource;

    public PendingIntentCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) throws android.os.RemoteException {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}
