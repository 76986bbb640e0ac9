package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.main.MainActivity;

/**
 * Result of a user-info sync, chosen by kind. Kind 0 (MainActivity after a payment): a successful
 * sync stores the server's copy of the user, so VIP state and dates follow the payment.
 */
public final class UserInfoCallback implements Observer<ApiResponse<LoginSession>> {
    public final int kind;
    public final Object target;

    public UserInfoCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(ApiResponse<LoginSession> response) {
        switch (kind) {
            case 0: {
                MainActivity main = (MainActivity) target;
                // A failed sync keeps the stored user as it was.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    LoginManager.getInstance(main.getApplicationContext()).updateUser(response.getData().getUser());
                }
                break;
            }
        }
    }
}
