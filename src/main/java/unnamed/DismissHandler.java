/*
 * Dialog dismiss listener whose mode selects the target and its cleanup. Mode 0 stops a download
 * dialog's work and releases its listener. Mode 1 records that a home-screen guide was shown. Any
 * other mode ends a translation activity when screen capture was never requested.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mg.translation.main.TranslationActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener
    {
        public final Object target;

        public final int mode;

        public DismissHandler(Object target, int mode)
        {
            this.mode = mode;
            this.target = target;
        }        

        @Override
        public final void onDismiss(DialogInterface dialog)
        {
             switch (mode)
                {
                case 0:
                {
                    BubbleModelDownloadDialog downloadDialogFragment = (BubbleModelDownloadDialog) target;
                    // Only an active download is cancelled; any other state leaves the downloader
                    // alone.
                    if (downloadDialogFragment.state == BubbleModelDownloadDialog.DownloadState.DOWNLOADING)
                    {
                        downloadDialogFragment.downloader.cancelDownload();
                    }
                    // A listener not yet notified hears onCancelled, at most once. The listener
                    // reference is then always cleared, so it is not held after dismissal.
                    if (!downloadDialogFragment.listenerNotified && downloadDialogFragment.listener != null)
                    {
                        downloadDialogFragment.listener.onCancelled();
                        downloadDialogFragment.listenerNotified = true;
                    }
                    downloadDialogFragment.listener = null;
                    return;
                }
                case 1:
                {
                    // Set on every dismissal, however the dialog was closed, so the guide counts
                    // as shown once it has been dismissed.
                    PreferenceStore.getInstance(((HomeFragment) target).requireContext()).putBoolean("key_mode_guide_shown", true);
                    break;
                }
                default:
                {
                    TranslationActivity translationActivity = (TranslationActivity) target;
                    // If screen capture was requested, dismissal does nothing; otherwise the
                    // permission error toast is shown and the activity finishes after a delay.
                    if (!translationActivity.screenCaptureRequested)
                    {
                        Toast.makeText(translationActivity, StringResources.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                        translationActivity.finishAfterDelay();
                    }
                }
                }
        }
    }
