/*
 * A shared int predicate that accepts only 0 and 2 and rejects every other value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

/**
 * 仅接受值 0 和 2。
 */
public final class TextTypeFilter implements zbuj {
	public static final TextTypeFilter INSTANCE = new TextTypeFilter();

	@Override
	public boolean zba(int i) {
		return i == 0 || i == 2;
	}
}
