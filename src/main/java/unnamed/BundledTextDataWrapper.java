/*
 * Makes zbtz concrete as a final class that also implements zbvn, passing its zbuf argument
 * unchanged to the superclass constructor and adding nothing.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/**
 * 继承 zbtz 并实现 zbvn 的具体类型
 */
public final class BundledTextDataWrapper extends zbtz implements zbvn
{
    public BundledTextDataWrapper(zbuf options) {
        super(options);
    }
}
