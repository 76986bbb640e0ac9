package unnamed;

/**
 * The row that a model deletion in OfflineModelManagerFragment works on: the fragment, the row's
 * item and its position. The deletion's success (ModelDownloadSuccessListener) and failure
 * (ModelFailureListener) both report through it.
 */
public final class ModelHolder {
    public final OfflineModelManagerFragment fragment;
    public final OfflineModelLanguageItem item;
    public final int position;

    public ModelHolder(OfflineModelManagerFragment fragment, OfflineModelLanguageItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    /** The deletion failed: tell the user and free the row, on the UI thread while attached. */
    public final void notifyFailed() {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new OfflineModelDeleteTask(this, position));
        }
    }
}
