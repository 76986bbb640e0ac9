package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives the answer of the update check started from the main screen. A successful answer with
 * update data goes to the callback; any failure is reported through the download helper, which
 * hands null to the same callback.
 */
public final class UpdateObserver implements Observer<ApiResponse<UpdateInfo2>> {
    public final DownloadHelper downloadHelper;
    public final DownloadHelper.ResultCallback callback;

    public UpdateObserver(DownloadHelper downloadHelper, DownloadHelper.ResultCallback callback) {
        this.downloadHelper = downloadHelper;
        this.callback = callback;
    }

    @Override
    public final void onChanged(ApiResponse<UpdateInfo2> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            callback.onResult(response.getData());
        } else {
            downloadHelper.reportFailure(callback);
        }
    }
}
