package unnamed;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.service.TextRecognizeService;

/**
 * Every callback resets and then hides the float view first, so a result or an alert appears only
 * after the previous view is cleared.
 */
public final class TextRecognizeCallback implements AccessibilityOrdinaryView.TranslateListener
{
	public final TextRecognizeService service;
	
	public TextRecognizeCallback(TextRecognizeService service) { this.service = service; }
	@Override public final void onError(final int code, final String message)
	{
		service.floatViewManager.reset(service.getApplicationContext());
		service.floatViewManager.hide(service.getApplicationContext());
		service.showAlert(code, message, false);
	}
	@Override public final void onClose()
	{
		service.floatViewManager.reset(service.getApplicationContext());
		service.floatViewManager.hide(service.getApplicationContext());
	}
	@Override public final void onResult(final String result)
	{
		service.floatViewManager.reset(service.getApplicationContext());
		service.floatViewManager.hide(service.getApplicationContext());
		service.floatViewManager.showResult(service.getApplicationContext(), result);
	}
}
