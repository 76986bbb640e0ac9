package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.vo.PhoneUser;

/**
 * Observer shared by several screens. kind picks the branch, and target is cast to the type that
 * branch expects.
 */
@SuppressWarnings("rawtypes")
public final class TranslateResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public TranslateResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // 福利码校验结果
                AccountFragment fragment = (AccountFragment) target;
                ApiResponse response = (ApiResponse) value;
                fragment.hideWaitDialog();
                if (response == null) {
                    fragment.showToast(StringResources.welfare_code_check_error_str);
                    return;
                }
                if (response.isSuccess() && response.getData() != null) {
                    PhoneUser user = ((UserHolder) response.getData()).getUser();
                    if (user != null) {
                        LoginManager.getInstance(fragment.requireContext().getApplicationContext()).saveUser(user, null);
                    }
                    fragment.updateUserLabel();
                    return;
                }
                // 401: the session is gone, so sign in again with the server's message.
                if (response.getCode() == 401) {
                    fragment.login(response.getMessage());
                } else {
                    fragment.showToast(response.getMessage());
                }
                return;
            }
            case 2: {
                // 图片翻译目标语言变更
                ImageTranslateFragment fragment = (ImageTranslateFragment) target;
                if (fragment.isAdded()) {
                    fragment.loadTargetLanguage();
                }
                return;
            }
            case 3: {
                // 签到状态变更
                TaskFragment fragment = (TaskFragment) target;
                fragment.refreshCheckInState();
                return;
            }
            default:
                return;
        }
    }
}
