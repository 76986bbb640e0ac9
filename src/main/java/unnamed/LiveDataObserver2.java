/*
 * Each change is routed to one screen by kind, which is fixed at construction together with the
 * target. The target is cast to that screen's type and the emitted value to the type that branch
 * expects. Kinds 0 to 5 have their own branches, and any other kind is handled as the splash
 * screen's login-check response. Depending on the branch, the screen updates a badge, reloads a
 * language, shows a save dialog, syncs user info, reports a value or decides whether to continue
 * from the splash.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.mg.translation.floatview.ConversationResultView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.ModularizeImpl;
import com.mg.yurao.R;
import com.mg.yurao.module.SplashActivity;
import com.mg.yurao.module.file.cloud.CloudTranslateActivity;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;

import java.io.File;

// Observer callbacks for several screens, selected by kind.
public final class LiveDataObserver2 implements ValueObserver {
    /**
     * This must match the runtime type of target, because each branch casts without checking and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver2(Object divergencePinToken, int paramInt) { this.kind = paramInt; this.target = divergencePinToken; }

    @Override
    public final void onChanged(Object paramObject) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CloudTranslateActivity cloud = (CloudTranslateActivity) target;
                Integer count = (Integer) paramObject;
                // If the badge view does not exist yet, the count is ignored.
                if (cloud.taskBadgeView == null) return;
                // A null, zero or negative count hides the badge. For example, 5 shows "5" and 120
                // is capped to "99+".
                if (count != null && count.intValue() > 0) {
                    cloud.taskBadgeView.setVisibility(View.VISIBLE);
                    cloud.taskBadgeView.setText(count.intValue() > 99 ? "99+" : String.valueOf(count));
                } else {
                    cloud.taskBadgeView.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                ConversationResultView conversation = (ConversationResultView) target;
                String language = (String) paramObject;
                int code = ConversationResultView.DEFAULT_FLAG;
                // Every emitted value triggers a reload of the target language.
                conversation.loadTargetLanguage();
                return;
            }
            case 2: {
                DocPreviewActivity doc = (DocPreviewActivity) target;
                File file = (File) paramObject;
                int flag = DocPreviewActivity.SOURCE_TAB;
                doc.hideWaitDialog();
                String path = file.getAbsolutePath();
                // Any earlier dialog is dismissed before pageHolder is replaced, so only the
                // newest one stays open.
                Dialog dialog = doc.pageHolder;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String message = new StringBuilder(doc.getString(R.string.history_save_successfull_str)).append(":").append(path).toString();
                // The confirm button gets an ActionDispatcher of kind 1 that carries the saved
                // path. The cancel listener is null.
                doc.pageHolder = DialogFactory.createTwoButtonDialog(doc, doc.getString(StringResources.tips_title_str), message, doc.getString(R.string.history_copy_str), doc.getString(StringResources.translate_cancel), new ActionDispatcher(doc, path, 1), null);
                return;
            }
            case 3: {
                LoginActivity.invokeLoadConfigResult((LoginActivity) target, (ApiResponse) paramObject);
                return;
            }
            case 4: {
                MainActivity main = (MainActivity) target;
                String token = (String) paramObject;
                int flag = MainActivity.NO_FLAGS;
                // Syncing user info runs only while the activity is not finishing and a session holds
                // a user.
                if (!main.isFinishing()) {
                    // Sync starts only when the app singleton exists and holds a phone user. Its
                    // result goes to UserInfoCallback of kind 0.
                    App session = BasicApp.basicApp;
                    if ((session != null ? session.getPhoneUser() : null) != null) {
                        FutureBinder.bind(main.userViewModel.syncUserInfo(), new UserInfoCallback(main, 0));
                    }
                }
                return;
            }
            case 5: {
                ModularizeImpl.onReport((Context) target, (Long) paramObject);
                return;
            }
            default: {
                SplashActivity splash = (SplashActivity) target;
                ApiResponse response = (ApiResponse) paramObject;
                // Pending message 1003 is cleared first so it cannot fire after this response has
                // been handled.
                splash.handler.removeMessages(1003);
                // On success with data, the login is saved when the session is non-null and config
                // loading is observed through ObserverAdapter2 of kind 3. The method then returns
                // early and skips the proceed step.
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        LoginManager manager = LoginManager.getInstance(splash.getApplicationContext());
                        LoginSession session = (LoginSession) response.getData();
                        if (session != null) {
                            manager.saveLogin(session.getUser(), session.getToken());
                        }
                        splash.userViewModel.getConfig(splash.getApplicationContext()).observe(splash, new ObserverAdapter2(splash, 3));
                        return;
                    }
                } else if (response.getCode() == 401) {
                    LoginManager.getInstance(splash.getApplicationContext()).logout();
                    AnalyticsHelper.reportEvent(splash.getApplicationContext(), "splash_error");
                }
                // Marks the delay as over before asking the splash screen to continue.
                splash.delayElapsed = true;
                splash.proceedIfReady();
                return;
            }
        }
    }
}
