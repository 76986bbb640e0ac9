/*
 * Accepts only the integers 0 and 1 through zba and rejects every other value; one shared instance
 * is exposed through INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidStateChecker implements zbuj {
    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}
