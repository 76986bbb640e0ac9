/*
 * Shows a WebFragment full screen with the status and navigation bars hidden. It uses the same
 * three start_web extras as WebActivity. initImmersionBar sets up the window, and onCreate reads
 * the extras and places the fragment in R.id.content.
 */
package com.mg.yurao.web.activity;

import android.os.Bundle;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;

import unnamed.ImmersionBarHelper;
import unnamed.FullActivityBindingBase;
import unnamed.WebFragment;

public class WebFullActivity extends BaseActivity<FullActivityBindingBase> {

    @Override
    public final int getLayoutId() {

        return R.layout.activity_base_full;
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBarHelper.init(this);
        Window window = getWindow();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        // getInsetsController can return null; then the bars are left as they are.
        if (null != insetsController) {
            //隐藏状态栏与导航栏
            insetsController.hide(WindowInsetsCompat.Type.systemBars());
            //滑动时临时显示状态栏与导航栏
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = "";
        String url = "";
        boolean isSkip = true;
        // With no extras, title and URL stay empty and isSkip stays true. If extras exist but a
        // key is missing, the string is null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("start_web_title");
            url = extras.getString("start_web_url");
            isSkip = extras.getBoolean("start_web_isskip", true);
        }
        WebFragment webFragment = WebFragment.newInstance(title, url, isSkip);
        // The fragment is added only on first creation. After recreation, the FragmentManager
        // restores the earlier fragment into R.id.content, so the instance built above is not
        // attached.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content, webFragment, null);
            transaction.commit();
        }

    }

}
