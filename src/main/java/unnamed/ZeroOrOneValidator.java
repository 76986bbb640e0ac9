/*
 * Stateless check that accepts only the ints 0 and 1, shared through a single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ZeroOrOneValidator implements zbuj
{
    @Override
    public final boolean zba(int value) {
        return value == 0 || value == 1;
    }

    public static final ZeroOrOneValidator INSTANCE = new ZeroOrOneValidator();

}
