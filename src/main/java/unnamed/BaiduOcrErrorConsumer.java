/*
 * Dispatches on kind and never reads the value it receives. Kind 0 makes a BaiduOcrTranslator
 * report to an engine callback. Any other kind picks a token callback outcome from the stored user
 * info.
 */
package unnamed;

import android.content.Context;

import com.mg.yurao.api.UserMigrationHelper;

import io.reactivex.functions.Consumer;

public final class BaiduOcrErrorConsumer implements Consumer {

	public final int kind;
	/**
	 * The types of first and second depend on kind, and a mismatch throws ClassCastException at
	 * the cast.
	 */
	public final Object first;
	public final Object second;
	
	public BaiduOcrErrorConsumer(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void accept(Object t) {
		switch (kind) {
			case 0:
				((BaiduOcrTranslator) first).reportError((TranslateEngineCallback) second);
				break;
			default:
				// UserMigrationHelper.validateToken's error path (its lambda, private there): with
				// a stored local user the token still counts as valid
				UserMigrationHelper.MigrationCallback callback = (UserMigrationHelper.MigrationCallback) second;
				if (AppPreferences.getInstance((Context) first).getUserInfo() != null) {
					callback.onTokenValid();
				} else {
					callback.onFailed();
				}
				break;
		}
	}
}
