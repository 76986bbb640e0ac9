package unnamed;

import android.content.Context;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.service.TextRecognizeService;

/**
 * The accessibility service's side of its ordinary result view: closing removes the view, and an
 * error removes it before the alert appears, so the alert never sits under a stale result.
 */
public final class TextRecognizeCallback implements AccessibilityOrdinaryView.TranslateListener
{
	public final TextRecognizeService service;

	public TextRecognizeCallback(TextRecognizeService service) { this.service = service; }

	public final void onError(final String message)
	{
		Context context = service.getApplicationContext();
		service.floatViewManager.removeAccessibilityOrdinary(context);
		service.showAlert(0, message, false);
	}

	/** A passing note (e.g. the language cannot be read aloud): a toast, the view stays. */
	public final void onMessage(final String message)
	{
		service.floatViewManager.showToast(service.getApplicationContext(), message);
	}

	public final void onDismiss()
	{
		service.floatViewManager.removeAccessibilityOrdinary(service.getApplicationContext());
	}
}
