package unnamed;

/**
 * Listener of a dialog with nothing to do but close: either button dismisses it.
 */
public final class DismissDialogHandler implements DialogCallbacks.DialogListener {
    public final DialogCallbacks dialog;

    public DismissDialogHandler(DialogCallbacks dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
