/*
 * A concrete zbtz subclass that also implements zbvn. Its constructor forwards the zbuf argument
 * to zbtz, and the class declares nothing else.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerClientImpl extends zbtz implements zbvn {

	public TextRecognizerClientImpl(final zbuf zbuf) {
		super(zbuf);
	}
}
