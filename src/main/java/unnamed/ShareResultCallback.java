package unnamed;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share task (unnamed.TaskFragment): only a completed share reports the task as done; a
 * cancelled or failed share leaves it open.
 */
public final class ShareResultCallback implements UMShareListener {
    public final int position;
    public final FileItem item;
    public final TaskFragment fragment;

    public ShareResultCallback(int position, FileItem item, TaskFragment fragment) {
        this.position = position;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public final void onResult(SHARE_MEDIA platform) {
        if (!fragment.isAdded()) return;
        fragment.showWaitDialog();
        fragment.taskViewModel.updateDayState(item).observe(fragment.getViewLifecycleOwner(), new DayStateObserver(position, item, fragment));
    }

    @Override
    public final void onError(SHARE_MEDIA platform, Throwable t) {
        if (fragment.isAdded() && t != null) fragment.showToast(t.getMessage());
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform) {
    }
}
