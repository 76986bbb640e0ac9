/*
 * Routes a value-change notification to one of five handlers chosen by ident, casting the held
 * target and the value to the types that handler expects. Ident 0 handles an invite-code response
 * on the account screen, 1 turns clipboard monitoring on or off, 2 refreshes the image translation
 * screen, 3 saves an API key and lets the splash screen proceed, and any other ident reloads the
 * task rows. If the target or value does not match its ident, the cast throws ClassCastException.
 */
package unnamed;

import com.mg.base.vo.ApiKeyVO;
import com.mg.translation.service.ClipboardMonitor;
import com.mg.yurao.module.SplashActivity;

/**
 * 値の変化を処理の種類ごとに振り分けるオブザーバー
 */
public final class ObserverAdapter2 implements ValueObserver
{
	/** 呼び出し時に使う親 */
	public final Object target;
	/** 処理の種類 */
	public final int ident;
	
	/**
	 * コンストラクタ
	 * 
	 * @param ctrl 親
	 * @param ident 処理の種類
	 */
	public ObserverAdapter2(final Object ctrl,
		final int ident
	) {
		this.ident = ident;
		this.target = ctrl;
	}
	
	@Override
	public final void onChanged(final Object value) {
		switch (ident) {
			case 0-> accountFragment((AccountFragment)target, (ApiResponse)value);
			case 1-> updateClipboardMonitoring
				((ClipboardMonitor)target, (Boolean)value);
			case 2-> imageTranslateFragment
				((ImageTranslateFragment)target, (String)value);
			case 3-> splashActivity((SplashActivity)target, (ApiResponse)value);
			default-> {
				final var fragment = (TaskFragment)target;
				// The remaining free count changed: reload the task rows and the VIP line.
				fragment.loadTaskItems();
				fragment.refreshVipExpireText();
			}
		}
	}

	/** APIキーを保存して次へ進む */
	private void splashActivity(final SplashActivity target,
		final ApiResponse response
	) {
		/* 更新実行 */
		if (response.isSuccess()) {
			// The key is saved only on success with non-null data. On failure the method still
			// goes on to proceed.
			final var current = (ApiKeyVO)response.getData();
			if (current != null) {
				// 保存先：ApiKeyManager のシングルトン
				ApiKeyManager.SingletonHolder.INSTANCE.saveApiKey(
					target.getApplicationContext(),
					current
				);
			}
		}
 
		// The flag is set before proceedIfReady so that call sees the delay as finished, whatever
		// the response was.
		target.delayElapsed = true;
		target.proceedIfReady();
	};

	/** 招待コードの結果を表示する */
	private void accountFragment(final AccountFragment target,
		final ApiResponse response
	) {
		// The wait dialog is hidden first, so it closes on every outcome.
		target.hideWaitDialog();
		if (response.isSuccess() && response.getData() != null) {
			// 保存：ユーザー情報
			LoginManager.getInstance(
				target.requireContext().getApplicationContext()
			).saveUser(((UserHolder)response.getData()).getUser());
				target.showToast("邀请码使用成功，你成功增加了一天时间");
				//刷新界面
				target.updateUserLabel();
		} else {
			// A 401 code sends the user to login with the server's message; any other failure only
			// shows that message as a toast.
			if (response.getCode() == 401) {
				target.login(response.getMessage());
			} else {
				target.showToast(response.getMessage());
			}
		}
	};
 
	/** 画面に追加済みなら更新する */
	private void imageTranslateFragment(final ImageTranslateFragment target,
		final String text
	) {
		// The emitted text is ignored: only whether the fragment is attached decides, and a
		// detached fragment is left untouched.
		if (target.isAdded()) {
			target.loadSourceLanguage();
			target.captureImage();
		}
	};
 
	/** クリップボードの監視を切り替える */
	private void updateClipboardMonitoring(final ClipboardMonitor target,
		final Boolean enabled
	) {
		// A null value counts as off.
		if (enabled != null && enabled) {
			target.startMonitoring();
		} else {
			// The listener is removed only when both references exist, and both are then set to
			// null in either case.
			if ((target.clipboardManager != null) &&
				(target.clipListener != null)) {
				target.clipboardManager
					.removePrimaryClipChangedListener(target.clipListener);
			}
			target.clipboardManager = null;
			target.clipListener = null;
			if (target.floatManager != null) {
				target.floatManager.removeClipboardIndicator(target.appContext);
			}
		}
	}
}
