/*
 * Full-screen host whose content is UnlockFeaturesFragmentV4. On creation it either asks a
 * logged-out user to log in through a confirm dialog or, for a logged-in user, logs a paywall
 * event with its source. Activity results are forwarded to UMShareAPI.
 */
package com.mg.yurao.module.userinfo.vip;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.yurao.base.BaseFullActivity;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.utils.EventStatisticsUtil;
import com.umeng.socialize.UMShareAPI;

import unnamed.DialogActionListener;

public class VipActivity extends BaseFullActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the Umeng share SDK finish logins or shares that it started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged-out users see only the dialog, with one DialogActionListener per button, and no
        // paywall event is logged for them.
        if (!AccountRepository.getInstance(this.getApplicationContext()).isLoggedIn()) {
            UnifiedDialogHelper.showConfirmDialog(this, getString(R.string.tips_title_str), getString(com.mg.yurao.R.string.translate_login_required), 
                    getString(com.mg.yurao.R.string.translate_go_login), getString(com.mg.yurao.R.string.cancel), new DialogActionListener(this, 0), new DialogActionListener(this, 1));
        } else {
            String source = getIntent().getStringExtra("paywall_source");
            // A missing extra is logged as "unknown", so each logged event carries a source; the
            // fragment reads the same extra to pick its subtitle.
            if (source == null) {
                source = "unknown";
            }
            Bundle bundle = new Bundle();
            bundle.putString("source", source);

            EventStatisticsUtil.logPaywallEvent(this, bundle);
        }
    }

    @Override
    public final Fragment getContentFragment() {
        return new UnlockFeaturesFragmentV4();
    }
}
