/*
 * A stateless, shared zbuj predicate that accepts only the values 0, 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class SupportedModePredicate implements zbuj {

	public static final SupportedModePredicate INSTANCE = new SupportedModePredicate();

	@Override
	public final boolean zba(int i) {
		return i == 0 || i == 1 || i == 2;
	}
}
