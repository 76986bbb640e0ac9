package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.vk.api.sdk.ui.VKConfirmationActivity;

import java.util.Collection;

/**
 * The VK sign-in contract LoginActivity registers: asks for the given scopes and answers an
 * AuthResult. VK sign-in is not available here, so the launch answers a Failure at once (the
 * activity then hides its wait dialog and shows the sign-in failure).
 */
public final class AuthResultContract extends ActivityResultContract<Collection<AuthScope>, AuthResult> {
    private final AuthManager authManager;

    public AuthResultContract(AuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public Intent createIntent(Context context, Collection<AuthScope> scopes) {
        // The SDK's confirmation screen; its stand-in ends as cancelled.
        return new Intent(context, VKConfirmationActivity.class);
    }

    @Override
    public SynchronousResult<AuthResult> getSynchronousResult(Context context, Collection<AuthScope> scopes) {
        if (!authManager.isVkSignInAvailable()) {
            return new SynchronousResult<>(new AuthResult.Failure("VK sign-in is not available", null));
        }
        return null;
    }

    @Override
    public AuthResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new AuthResult.Failure(resultCode == Activity.RESULT_CANCELED ? "cancelled" : null, null);
        }
        long userId = intent.getLongExtra("user_id", 0L);
        if (userId == 0L) {
            return new AuthResult.Failure("no user in the sign-in result", null);
        }
        return new AuthResult.Success(new VkUser(userId, intent.getStringExtra("email")));
    }
}
