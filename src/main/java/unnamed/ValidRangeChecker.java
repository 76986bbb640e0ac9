/*
 * A predicate that accepts only 0 and 1. It holds no state, so one shared INSTANCE serves every
 * caller.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidRangeChecker implements zbuj
{
    @Override
    public boolean zba(int number)
    {
        return number == 0 || number == 1;
    }

    public static final ValidRangeChecker INSTANCE = new ValidRangeChecker();
}
