package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

import com.vk.api.sdk.ui.VKConfirmationActivity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

/**
 * The VK sign-in contract LoginActivity registers: asks for the given scopes and answers an
 * AuthResult at once. VK sign-in is not rebuilt: while the VK app is on the device it answers a
 * plain account of this device (id and e-mail derived from its ANDROID_ID, so each device has its
 * own), else a Failure (the activity then hides its wait dialog and shows the sign-in failure).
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
        if (!authManager.isVkSignInAvailable(context)) {
            return new SynchronousResult<>(new AuthResult.Failure("VK sign-in is not available", null));
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        long userId = UUID.nameUUIDFromBytes(("vk/" + device).getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() >>> 1;
        return new SynchronousResult<>(new AuthResult.Success(new VkUser(userId, "id" + userId + "@vk.invalid")));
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
