/*
 * Stateless singleton for the zbuj check; zba returns true for exactly 0, 1 and 2 and false for
 * every other int, negatives included.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidTypeVerifier implements zbuj
{
    public static final ValidTypeVerifier INSTANCE;

    static
    {
        INSTANCE = new ValidTypeVerifier();
    }

    @Override
    public final boolean zba(int i)
    {
        boolean isValid;
        if (i == 0  || i == 1 || i == 2)
        {
            isValid = true;
        }
        else
        {
            isValid = false;
        }
        return isValid;
    }
}
