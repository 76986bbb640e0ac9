/*
 * When the dialog is shown, replaces the click handling of its positive button with a
 * ClearButtonClickListener for the fragment, using kind 0; the button only exists once the dialog
 * is shown.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

	public final AiReportDialogFragment fragment;

	public DialogShowListener(AiReportDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		((androidx.appcompat.app.AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClearButtonClickListener(this.fragment, 0));
	}
}
