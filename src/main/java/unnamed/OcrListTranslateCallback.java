/*
 * Adapts translation engine callbacks to one of two receivers, chosen by the constructor. Kind 0
 * carries a fragment, an image Uri and a bitmap for the OCR path, and kind 1 carries a
 * TranslateManager, a list and a reporting listener. onStatusChanged branches on kind, while
 * onError and onResults cast owner to the fragment, so they expect kind 0. onResult casts owner to
 * TranslateManager, so it expects kind 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

public final class OcrListTranslateCallback implements StatusCallback, TranslateEngineCallback {

    /**
     * Set to 0 by the fragment constructor and to 1 by the manager constructor, and
     * onStatusChanged branches on it.
     */
    public final int kind;
    public final Object payload;
    /**
     * Holds a Bitmap when kind is 0 and a TranslateReportingCallback when kind is 1, and every
     * cast below relies on this pairing.
     */
    public final Object bitmapOrListener;
    public final String fromLang;
    public final String toLang;
    public final Object owner;

    public OcrListTranslateCallback(FileTranslateFragment owner, Uri imageUri,
            Bitmap bitmap, String fromLang, String toLang) {
        this.kind = 0;
        this.payload = imageUri;
        this.bitmapOrListener = bitmap;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.owner = owner;
    }

    public OcrListTranslateCallback(TranslateManager owner, List list,
            String fromLang, String toLang, TranslateReportingCallback listener) {
        this.kind = 1;
        this.payload = list;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.bitmapOrListener = listener;
        this.owner = owner;
    }

    @Override
    public void onStatusChanged(int status, String message) {
        switch (kind) {
            case 0: {
                FileTranslateFragment fragment = (FileTranslateFragment) owner;
                // Fragment UI is only touched while the fragment is still attached.
                if (fragment.isAdded()) {
                    fragment.resetUiState();
                    fragment.handleError(status, message);
                }
                break;
            }
            // Any kind other than 0 forwards the status and message unchanged to the stored
            // listener.
            default: {
                TranslateReportingCallback listener =
                        (TranslateReportingCallback) bitmapOrListener;
                listener.onStatusChanged(status, message);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        FileTranslateFragment fragment = (FileTranslateFragment) owner;
        fragment.showToast(message);
    }

    @Override
    public void onResults(List results) {
        FileTranslateFragment fragment = (FileTranslateFragment) owner;
        if (!fragment.isAdded()) return;
        // With null or empty OCR results, a running batch moves on to its next item instead of
        // showing the no-data toast.
        if (results == null || results.isEmpty()) {
            fragment.hideProgress();
            fragment.resetUiState();
            if (fragment.isBatchRunning) {
                fragment.advanceBatch();
            } else {
                fragment.showToast(fragment.requireContext().getString(StringResources.translation_orc_no_data));
            }
            return;
        }
        TranslateManager manager = TranslateManager.getInstance(
                fragment.requireContext().getApplicationContext());
        // Non-empty results go to the manager with a fresh callback that carries the same bitmap
        // and image Uri.
        OcrTranslateCallback callback = new OcrTranslateCallback(
                (FileTranslateFragment) owner, (Bitmap) bitmapOrListener,
                (Uri) payload);
        manager.translateOcrResults(fromLang, toLang, results, callback);
    }

    @Override
    public void onResult(BaseTranslateVO result, int num, boolean reset) {
        TranslateManager manager = (TranslateManager) owner;
        // The incoming result is not read; a new list value object is built from the stored list
        // and languages, and only num and reset are passed through.
        ListTranslateVO data =
                manager.newListTranslateVo((List) payload, fromLang, toLang);
        TranslateReportingCallback listener =
                (TranslateReportingCallback) bitmapOrListener;
        listener.onResult(data, num, reset);
    }
}
