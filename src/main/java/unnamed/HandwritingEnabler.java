/*
 * Flags an EditText as a stylus handwriting delegate.
 */
package unnamed;

import android.widget.EditText;

public final class HandwritingEnabler {

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
