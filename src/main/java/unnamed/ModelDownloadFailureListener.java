package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure side of the offline language model download started from the image translate screen:
 * the translator is closed, the wait dialog goes away and the user is told.
 */
public final class ModelDownloadFailureListener implements OnFailureListener {
    public final ImageTranslateFragment fragment;
    public final MlKitTranslator translator;

    public ModelDownloadFailureListener(ImageTranslateFragment fragment, MlKitTranslator translator) {
        this.fragment = fragment;
        this.translator = translator;
    }

    @Override
    public final void onFailure(Exception e) {
        translator.close();
        // The fragment may be gone by the time the download fails.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.hideWaitDialog();
        fragment.showToast(fragment.requireContext().getString(StringResources.google_offline_language_download_error_str));
    }
}
