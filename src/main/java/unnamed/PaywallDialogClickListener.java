/*
 * A dialog click handler that opens the VIP screen from the wrapped ProcessTextActivity, with a
 * paywall_source extra set to process_text_ai_limit.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

public final class PaywallDialogClickListener implements DialogInterface.OnClickListener {
    public final ProcessTextActivity activity;

    public PaywallDialogClickListener(ProcessTextActivity processTextActivity) {
        this.activity = processTextActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int state = ProcessTextActivity.DEFAULT_FLAG;
        // Because the activity is the context, the new screen can be started without adding
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = this.activity;
        Intent intent = new Intent(context, (Class<?>) VipActivity.class);
        intent.putExtra("paywall_source", "process_text_ai_limit");
        context.startActivity(intent);
    }
}
