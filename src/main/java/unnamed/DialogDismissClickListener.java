package unnamed;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener
{

	public final BaseDialog2.Builder builder;
	public final BaseDialog2 dialog;

	public DialogDismissClickListener( BaseDialog2.Builder builder, BaseDialog2 dialog )
	{
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick( View view )
	{
		final BaseDialog2.Builder dialogBuilder = this.builder;
		final BaseDialog2 dism = this.dialog;

		// A positive listener replaces the default dismissal. The dialog then stays open unless
		// that listener closes it.
		BaseDialog2.ButtonClickListener positiveListener = dialogBuilder.positiveListener;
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
