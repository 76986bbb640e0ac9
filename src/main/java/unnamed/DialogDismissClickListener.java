/*
 * Click handler for a dialog button. When the builder holds a positive listener, that listener
 * receives the dialog and decides what happens; otherwise the dialog is simply dismissed.
 */
package unnamed;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener
{

	public final UnifiedBaseDialog.Builder builder;
	public final UnifiedBaseDialog dialog;

	public DialogDismissClickListener( UnifiedBaseDialog.Builder builder, UnifiedBaseDialog dialog )
	{
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick( View view )
	{
		final UnifiedBaseDialog.Builder dialogBuilder = this.builder;
		final UnifiedBaseDialog dism = this.dialog;

		// Read at click time, so a listener set on the builder after this handler was made still
		// applies.
		UnifiedBaseDialog.ButtonClickListener positiveListener = dialogBuilder.positiveListener;
		if( positiveListener != null )
		{
			positiveListener.onDialogButtonClick( dism );
		}
		else
		{
			dism.dismiss();
		}
	}

}
