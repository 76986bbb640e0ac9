/*
 * Abstract base for data-binding fragments. It inflates the layout named by getLayoutResId, runs
 * initView once a binding exists, and on destroy closes the loading dialog before calling
 * releaseResources. It keeps at most one each of a loading dialog, language picker, translate-type
 * sheet and confirm dialog, dismissing the old one before showing a new one. Most helpers return
 * early when the fragment is not added, because requireContext and requireActivity throw once it
 * is detached. The translateWith helpers check whether a translator app is installed, then either
 * hand it the text or show a prompt whose confirm button passes the app's package to
 * BaseUtils.openAppMarket.
 */
package com.mg.yurao.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.utils.TranslationUtils;
import com.mg.yurao.data.AccountRepository;
import unnamed.LoadingDialogBinding;
import com.mg.yurao.dialog.LoadingDialog;
import com.mg.yurao.module.image.ImageFragment;
import com.mg.yurao.module.pop.BottomTranslateTypeDialog;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.module.userinfo.login.LoginActivity;

import unnamed.LanguagePickerDialog;
import unnamed.MultiFactory;
import unnamed.TranslationHelper;
import unnamed.AvatarLoadTask;

/**
 * 基础Fragment类
 *
 * @param <B> ViewDataBinding类型
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Null when inflation fails in onCreateView. onViewCreated checks it before initView, so
     * subclasses can use it freely inside initView.
     */
    public B binding;
    /**
     * Registered in onCreate because androidx throws IllegalStateException if registration happens
     * after the fragment has moved past CREATED.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Reused across showLoadingDialog calls and set back to null by dismissLoadingDialog, so
     * showing again after a dismiss builds a fresh dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Each dialog field holds at most one live instance: its show method dismisses and nulls the
     * previous one before creating another.
     */
    public LanguagePickerDialog languageDialog;
    public BottomTranslateTypeDialog translateTypeDialog;
    public UnifiedDialog unifiedDialog;//通用提示对话框

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        context.getApplicationContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Results go to the static handleActivityResult in unnamed.BaseFragment, not to a method
        // on this instance.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), unnamed.BaseFragment::handleActivityResult);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any inflation failure is logged: binding stays null and a blank View is returned, so
        // onViewCreated skips initView.
        try {
            // The subclass supplies the layout id. Passing false for attach leaves adding the root
            // to the fragment machinery, and the null component selects the default binding
            // component.
            int layoutResId = getLayoutResId();
            binding = DataBindingUtil.inflate(inflater, layoutResId, container, false, null);
            return binding.getRoot();
        } catch (Exception e) {
            Log.e("BaseFragment", "Failed to inflate layout", e);
        }
        return new View(requireContext());
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before subclass cleanup runs. dismissLoadingDialog handles a dialog
        // that was never shown.
        super.onDestroy();
        dismissLoadingDialog();
        releaseResources();
    }

    /**
     * 获取布局资源ID
     * 子类必须实现此方法
     *
     * @return 布局资源ID
     */
    public abstract int getLayoutResId();

    /**
     * 初始化视图
     * 子类必须实现此方法
     * 在onViewCreated中调用
     */
    public abstract void initView();

    /**
     * 释放资源
     * 在onDestroy中调用
     */
    public abstract void releaseResources();

    /**
     * onViewCreated
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        initView();
    }

    /**
     * 显示加载对话框
     * 统一管理加载状态，避免重复创建Dialog
     */
    public final void showLoadingDialog(String message, boolean cancelable) {
        // Returns quietly when detached, since requireActivity would otherwise throw
        // IllegalStateException.
        if (!isAdded()) {
            return;
        }
        // Created lazily and reused while it exists, so repeated calls update one dialog instead
        // of stacking several.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.setCancelable(cancelable);
        // A null or empty message keeps the earlier text. For example, show("Saving", false)
        // followed by show(null, true) on the same instance still reads Saving but becomes
        // cancelable.
        if (!TextUtils.isEmpty(message)) {
            loadingDialog.message = message;
            // The dialog's binding can be null, so the text is stored in its message field too and
            // pushed to the binding only when one exists.
            LoadingDialogBinding dialogBinding = loadingDialog.binding;
            if (dialogBinding != null) {
                dialogBinding.setInfo(message);
            }
        }
        // Uses the same flag as back-key cancel, so a non-cancelable dialog can't be closed either
        // way.
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    public final void dismissLoadingDialog() {
        // Repeated calls are harmless. Nulling the field makes the next show create a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 恢复界面到登录状态
     * 清除登录信息并跳转到登录页面
     *
     * @param msgResId 提示消息，为空时不显示
     */
    public final void logoutToLogin(String msgResId) {
        // The parameter carries message text despite its name. Null or empty skips the toast, and
        // any toast is shown before logout and navigation.
        if (!TextUtils.isEmpty(msgResId)) {
            showToast(msgResId);
        }
        // This method has no isAdded check, so requireContext here and on the next line throws if
        // the fragment is detached.
        AccountRepository.getInstance(requireContext().getApplicationContext()).logout(false);
        // 跳转到登录页
        LoginActivity.startLogin(requireContext());
    }

    /**
     * 显示通用确认弹窗
     *
     * @param message      提示文案
     * @param confirmTitle 确认按钮文本, 为null时使用默认"确定"
     * @param cancelTitle  取消按钮文本, 为null时使用默认"取消"
     * @param listen       点击回调
     */
    public final void showConfirmDialog(String message, String confirmTitle, String cancelTitle, CommonDialog.CommonClickListen listen) {
        if (!isAdded()) {
            return;
        }
        // Closes any confirm dialog still open, so only one is on screen.
        if (unifiedDialog != null) {
            unifiedDialog.dismiss();
            unifiedDialog = null;
        }
        // null时使用默认值
        String ok = confirmTitle == null ? getString(R.string.translate_ok) : confirmTitle;
        String cancel = cancelTitle == null ? getString(R.string.translate_cancel) : cancelTitle;

        // Callers pass a null listener for a message with no action: its buttons only close it.
        unifiedDialog = UnifiedDialogHelper.showDialog(
                requireContext(),
                getString(R.string.tips_title_str),
                message,
                ok,
                cancel,
                listen == null ? null : listen::onConfirm,
                listen == null ? null : listen::onCancel
        );
    }

    /**
     * Resolves the text through the context, then lets showToast handle the thread switch.
     */
    public final void showToastResId(int resId) {
        if (!isAdded()) {
            return;
        }
        Context context = requireContext();
        showToast(context.getString(resId));
    }

    public final void showToast(String message) {
        if (!isAdded()) {
            return;
        }
        // Comparing loopers tells whether this runs on the main thread. Toast.makeText needs a
        // looper thread, so other threads post to the main looper instead.
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        boolean isMainThread = myLooper == mainLooper;
        if (!isMainThread) {
            // The task gets this fragment and the message. isAdded was checked here only at post
            // time.
            new Handler(mainLooper).post(new AvatarLoadTask(this, message, 8));
            return;
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * showLanguageDialog
     */
    public final void showLanguageDialog(int source, boolean fromOut) {
        if (!isAdded()) {
            return;
        }
        // Replaces any open picker with a new one built from the given source and fromOut values.
        if (languageDialog != null) {
            languageDialog.dismiss();
            languageDialog = null;
        }
        languageDialog = new LanguagePickerDialog(requireActivity(), R.style.BottomDialogStyle, fromOut, source, new MultiFactory(1));
        languageDialog.show();
    }

    /**
     * showTranslateTypeDialog
     */
    public final void showTranslateTypeDialog() {
        // There is no isAdded guard, so callers must keep the fragment attached; requireActivity
        // throws IllegalStateException otherwise.
        if (translateTypeDialog != null) {
            translateTypeDialog.dismiss();
            translateTypeDialog = null;
        }
        // A new TranslateTypeSubListener is made for each sheet.
        translateTypeDialog = new BottomTranslateTypeDialog(requireActivity(), R.style.BottomDialogStyle, new TranslateTypeSubListener());
        translateTypeDialog.show();
    }

    public final void translateWithGoogleApp(String sourceLang, String targetLang, String text) {
        // Both checks run before any requireContext call, so a detached fragment does nothing.
        if (!isAdded() || getContext() == null) return;

        // 检查应用是否安装
        boolean installed = BaseUtils.isAppInstalled(
                requireContext(), "com.google.android.apps.translate");

        if (!installed) {
            // 应用未安装，显示确认对话框
            String message = getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_google_app_str) + "'";
            String ok = requireContext().getString(R.string.download_title_str);
            // Null cancel text picks the default label. The cast limits these helpers to an
            // ImageFragment: any other subclass gets a ClassCastException when the prompt is
            // needed.
            showConfirmDialog(message, ok, null, new GoogleAppDownloadListener((ImageFragment) this));
        } else {
            // 应用已安装，直接翻译
            TranslationHelper.translateWithGoogle(requireContext(), sourceLang, targetLang, text);
        }
    }

    public final void translateWithMicrosoftApp(String text) {
        // Same flow as the Google helper: check the package, then prompt to download or hand over
        // the text.
        if (!isAdded() || getContext() == null) return;

        boolean installed = BaseUtils.isAppInstalled(
                requireContext(), "com.microsoft.translator");

        if (!installed) {
            String message = getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_microsoft_app_str) + "'";
            String ok = requireContext().getString(R.string.download_title_str);
            // The listener opens the store entry for the package checked above.
            showConfirmDialog(message, ok, null, new MicrosoftAppDownloadListener((ImageFragment) this));
        } else {
            TranslationHelper.translateWithMicrosoft(requireContext(), text);
        }
    }

    public final void translateWithDeepLApp(String text) {
        if (!isAdded() || getContext() == null) return;

        // 检查应用是否安装
        boolean installed = BaseUtils.isAppInstalled(requireContext(), "com.deepl.mobiletranslator");

        // Missing app: the prompt reuses the shared prefix and quoted name format.
        if (!installed) {
            // 应用未安装，显示确认对话框
            String message = getString(R.string.translate_download_first_str) + "'"
                    + getString(R.string.name_deepl_app_str) + "'";
            String ok = requireContext().getString(R.string.download_title_str);
            showConfirmDialog(message, ok, null, new DeeplAppDownloadListener((ImageFragment) this));
        } else {
            // 应用已安装，直接翻译
            TranslationHelper.translateWithDeepL(requireContext(), text);
        }
    }

    /**
     * Same check, prompt and hand-off flow, for the Naver package.
     */
    public final void translateWithNaverApp(String text) {
        if (!isAdded() || getContext() == null) return;

        boolean installed = BaseUtils.isAppInstalled(requireContext(), "com.naver.labs.translator");

        if (!installed) {
            String message = getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_naver_papago_app_str) + "'";
            String ok = requireContext().getString(R.string.download_title_str);
            showConfirmDialog(message, ok, null, new NaverAppDownloadListener((ImageFragment) this));
        } else {
            TranslationHelper.translateWithNaver(requireContext(), text);
        }
    }

    /**
     * Same check, prompt and hand-off flow, for the Yandex package.
     */
    public final void translateWithYandexApp(String text) {
        if (!isAdded() || getContext() == null) return;

        boolean installed = BaseUtils.isAppInstalled(requireContext(), "ru.yandex.translate");

        if (!installed) {
            String message = getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_yandex_app_str) + "'";
            String ok = requireContext().getString(R.string.download_title_str);
            showConfirmDialog(message, ok, null, new YandexAppDownloadListener((ImageFragment) this));
        } else {
            TranslationHelper.translateWithYandex(requireContext(), text);
        }
    }

}
