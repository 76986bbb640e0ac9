/*
 * Cancelling the dialog cancels and clears the host controller's inpaint task, if one is running,
 * and then finishes the host's activity when it still has one.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	public final OverlayController host;

	public DialogCancelListener(OverlayController overlayController) {
		this.host = overlayController;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		OverlayController overlayController = this.host;
		if (overlayController.inpaintTask != null) {
			overlayController.inpaintTask.cancel();
			overlayController.inpaintTask = null;
		}
		if (overlayController.getActivity() != null) {
			overlayController.getActivity().finish();
		}
	}
}
