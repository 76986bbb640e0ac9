/*
 * Base activity that sets the subclass layout, binds it with data binding and then runs the init
 * hooks, so subclasses only supply getLayoutId and override initView or initData, which both run
 * after mViewDataBinding is set. Any exception during creation is reported to Bugly and the
 * activity is finished instead of crashing. It also keeps one loading dialog and one tips dialog,
 * dismissing the old instance before making a new one. Pause and resume are forwarded to Umeng
 * unless a subclass clears mIsLoadUmeng or the ANALYTICS_DISABLED preference is true.
 */
package com.mg.yurao.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import unnamed.UnifiedBaseDialog;
import unnamed.DialogCallbacks;
import unnamed.DialogFactory;
import unnamed.LoadingDialog;
import unnamed.PreferenceStore2;
import unnamed.StringResources;
import unnamed.TextBindingBase;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Stays null when onCreate returns early or the binding step throws.
     */
    protected B mViewDataBinding;
    /**
     * Created lazily by showWaitDialog and reused across calls; hideWaitDialog sets it back to
     * null, so the next show builds a new dialog.
     */
    protected LoadingDialog mWaitDialog;
    /**
     * Subclasses can set this to false to skip Umeng tracking; onPause and onResume also check the
     * stored ANALYTICS_DISABLED flag.
     */
    protected boolean mIsLoadUmeng = true;
    /**
     * Tracks only the latest tips dialog, because showTipsDialog dismisses any earlier one first.
     */
    private UnifiedBaseDialog mTipsDialog;

    public abstract int getLayoutId();
    
    /**
     * Read on every pause and resume; if reading the store throws, the result is false, so
     * tracking stays on.
     */
    private boolean isAnalyticsDisabled() {
        try {
            return PreferenceStore2.getInstance(getApplicationContext()).getBoolean("ANALYTICS_DISABLED", false);
        } catch (Throwable t) {
            return false;
        }
    }

    public void initData() {}

    public void initView() {
    }

    private void subscribeUI() {

    }

    /**
     * 配置沉浸式状态栏和导航栏
     */
    public void initImmersionBar() {

        // Status bar: transparent, icons following the night mode; navigation bar: white, dark icons.
        EdgeToEdge.enable(this,  // 传入 Activity
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.light(0xFFFFFFFF, 0xFFFFFFFF)
        );

        Window window = this.getWindow();
        if (window != null) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            // Light appearance means dark status-bar icons; because this runs after
            // EdgeToEdge.enable, it overrides the night-mode-dependent icon choice made there.
            controller.setAppearanceLightStatusBars(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            
            // 检查 Activity 是否已经被销毁，避免在销毁过程中执行初始化
            if (isFinishing() || isDestroyed()) {
                // Returns before any layout setup, so mViewDataBinding stays null and the init
                // hooks never run.
                return;
            }
            
            // 先配置沉浸式状态栏和导航栏，再设置布局内容
            initImmersionBar();

            // 获取布局 ID 并使用 DataBindingUtil 进行数据绑定
            int layoutResId = getLayoutId();

            try {
                // 首先设置内容视图
                setContentView(layoutResId);
                
                ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                // The last child of android.R.id.content is the view setContentView just added;
                // the cast to B is unchecked because of erasure, so a mismatched layout only fails
                // where the binding is used.
                mViewDataBinding = (B) DataBindingUtil.bind(rootView.getChildAt(rootView.getChildCount() - 1));
                
            } catch (Exception e) {
                // 捕获数据绑定错误，而不是让它向上抛
                // 这至少能防止应用闪退
                e.getMessage();
                try {
                    // Reporting is wrapped on its own so a failure in the crash reporter cannot
                    // escape; the activity then finishes without running initView or initData.
                    CrashReport.postCatchedException(e);
                } catch (Throwable t) {
                    // 忽略上报异常
                }
                finish();
                return;
            }
            
            // The hooks run in this order, all after binding is set; subscribeUI is private and
            // empty here.
            subscribeUI();
            initView();
            initData();
        } catch (Exception e) {
            // 捕获 onCreate 中的所有其他异常，防止闪退
            try {
                // Exceptions from super.onCreate, initImmersionBar or the init hooks end up here
                // and are reported before the activity finishes.
                CrashReport.postCatchedException(e);
            } catch (Throwable t) {
                // 忽略上报异常
            }
            finish();
        }
    }

    /**
     * A null toolbar is ignored; otherwise the up arrow it shows sends android.R.id.home, which
     * onOptionsItemSelected turns into finish().
     */
    public void setToolbar(Toolbar toolbar, String currentPageTitle) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(currentPageTitle);
        }
    }

    public void showToast(int resStringId) {
        showToast(getString(resStringId));
    }

    public void showToast(CharSequence text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showWaitDialog() {
        showWaitDialog(false, null);
    }

    public void showTipsDialog(String message, String postiveStr, DialogCallbacks.DialogListener callback) {
        showTipsDialog(message, postiveStr, null, callback);
    }

    public void showTipsDialog(String message, DialogCallbacks.DialogListener callback) {
        showTipsDialog(message, null, null, callback);
    }

    /**
     * Null labels fall back to translate_ok and translate_cancel, and the title is always
     * tips_title_str; for example, showTipsDialog(msg, cb) gets the default OK and Cancel texts.
     */
    public void showTipsDialog(String message, String postiveStr, String negativeStr, DialogCallbacks.DialogListener callback) {
        if (mTipsDialog != null ) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        String positiveText = postiveStr != null ? postiveStr : getString(StringResources.translate_ok);
        String negativeText = negativeStr != null ? negativeStr : getString(StringResources.translate_cancel);
        mTipsDialog = DialogFactory.createTwoButtonDialog(
                this,
                getString(StringResources.tips_title_str),
                message,
                positiveText,
                negativeText,
                dialog -> handleTipsConfirm(callback, dialog),
                dialog -> handleTipsCancel(callback, dialog)
        );
    }

    /**
     * Forwards the positive click to onConfirm; a null callback is allowed and then nothing is
     * called.
     */
    private static void handleTipsConfirm(DialogCallbacks.DialogListener callback, UnifiedBaseDialog dialog1) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Forwards the negative click to onCancel, and like the confirm handler accepts a null
     * callback.
     */
    private static void handleTipsCancel(DialogCallbacks.DialogListener callback, UnifiedBaseDialog dialog1) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * The hint is applied only when non-empty, to the message field and to the binding if it
     * exists; an empty hint leaves the reused dialog's earlier text. cancelable controls both
     * back-key and outside-touch dismissal.
     */
    public void showWaitDialog(boolean cancelable, String hintText) {
        if (mWaitDialog == null) {
            mWaitDialog = new LoadingDialog(this);
        }
        mWaitDialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(hintText)) {
            mWaitDialog.message = hintText;
            TextBindingBase binding = mWaitDialog.binding;
            if (binding != null) {
                binding.setInfo(hintText);
            }
        }
        mWaitDialog.setCanceledOnTouchOutside(cancelable);
        mWaitDialog.show();
    }

    /**
     * Does nothing when no dialog exists.
     */
    public void hideWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsLoadUmeng && !isAnalyticsDisabled()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsLoadUmeng && !isAnalyticsDisabled()) {
            MobclickAgent.onResume(this);
        }
    }
}
