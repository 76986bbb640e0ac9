/*
 * Sets a TextView's text only when the new String differs from what it shows, so unchanged text
 * never triggers setText.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewHelper
{
	public static void setTextIfChanged(TextView view, String text)
	{
		CharSequence old = view.getText();
		// A null String counts as equal to empty existing text.
		if ((text == old) || ((text == null) && (old.length() == 0))) {
			return;
		}
		if (((Object) text instanceof Spanned))
		{
			if (text.equals(old)) {
				return;
			}
		}
		else if ((text == null) == (old == null))
		{
			if (text == null) {
				return;
			}
			// Equal lengths are compared char by char; e.g. "abc" against "abd" stops at i = 2 and
			// falls through to setText.
			int length = text.length();
			if (length == old.length())
			{
				int i = 0;
				for (; i < length; i++) {
					if (text.charAt(i) != old.charAt(i)) {
						break;
					}
				}
				if (i == length) {
					return;
				}
			}
		}
		view.setText(text);
	}

	public static abstract interface TextSetterTag {}

	public static abstract interface TextSetterHook {}

	public static abstract interface TextSetterSpec {}
}
