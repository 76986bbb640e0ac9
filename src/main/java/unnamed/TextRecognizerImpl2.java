/*
 * A zbtz subclass that also implements zbvn and adds nothing else, only passing the given default
 * message instance to the base.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerImpl2 extends zbtz implements zbvn
{
    public TextRecognizerImpl2(zbuf defaultInstance)
    {
        super(defaultInstance);
    }
}
