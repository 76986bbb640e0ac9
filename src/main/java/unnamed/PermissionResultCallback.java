package unnamed;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.main.FloatVoicePermissionActivity;
import com.mg.yurao.R;

/**
 * Result of a RECORD_AUDIO request. Kind 0: ConversationFragment, which re-runs the voice
 * translation it deferred for the permission. Kind 4: FloatVoicePermissionActivity, a see-through
 * screen that only asks and then closes, telling the floating window through LiveEventBus.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        boolean ok = granted != null && granted;
        switch (kind) {
            case 0: {
                ConversationFragment fragment = (ConversationFragment) target;
                if (!fragment.isAdded()) return;
                if (ok) {
                    DeferredActionRunnable2 pending = fragment.pendingPermissionRequest;
                    fragment.pendingPermissionRequest = null;
                    if (pending != null) pending.run();
                } else {
                    fragment.pendingPermissionRequest = null;
                    fragment.showToast(fragment.getString(R.string.request_permission_error));
                }
                break;
            }
            case 4: {
                FloatVoicePermissionActivity activity = (FloatVoicePermissionActivity) target;
                if (ok) {
                    LiveEventBus.get("event_voice_permission_granted", FloatVoicePermissionActivity.PermissionGrantedEvent.class)
                            .post(new FloatVoicePermissionActivity.PermissionGrantedEvent());
                } else {
                    Toast.makeText(activity, R.string.request_permission_error, Toast.LENGTH_SHORT).show();
                }
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
