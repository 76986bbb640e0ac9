/*
 * Drives the About screen: onViewCreated wires click listeners for the support, user agreement,
 * privacy and AI notice rows, shows the installed version name, and then calls initData. The
 * agreement and privacy pages pick a Chinese or English URL from the default locale and open it in
 * WebActivity. Support opens a web page in Chinese regions and an email chooser elsewhere. The
 * update path runs checkCustomUpdate and then handleCustomUpdateResult, which shows a dialog that
 * starts DownloadUtils, opens the store page, or toasts that there is no new version. The
 * asynchronous update callbacks return early once the fragment is no longer added.
 */
package com.mg.yurao.module.setting.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.mg.yurao.R;
import com.mg.yurao.data.ServerRepository;
import com.mg.yurao.web.activity.WebActivity;

import java.util.Locale;
import java.util.Objects;

import com.mg.yurao.module.update.DownloadUtils;
import unnamed.AppHelper;
import unnamed.AppLinks;
import unnamed.BaseBindingFragment;
import unnamed.UnifiedBaseDialog;
import unnamed.DialogFactory;
import unnamed.FragmentAboutBinding;
import unnamed.StringResources;
import unnamed.UpdateInfo;
import unnamed.VipChecker;

public class AboutFragment extends BaseBindingFragment<FragmentAboutBinding> {


    // 保存ActivityResultLauncher的引用
    ActivityResultLauncher<IntentSenderRequest> startUpdateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> handleUpdateActivityResult(result)
    );


    private void showSelfUpdateConfirmDialog(UpdateInfo updateInfo) {
        // requireContext below throws IllegalStateException when the fragment is not attached, so
        // this returns before any dialog is built.
        if (!isAdded() || isDetached()) return;

        String message = getString(R.string.update_version_title_tips_str);
        String updateText = getString(R.string.mine_update_str);
        // A forced update gets a one-button dialog marked non-cancelable with
        // setCancelable(false), and its OK callback starts the download through confirmSelfUpdate.
        if(updateInfo.isForceUpdate()){
            DialogFactory.createOkDialog(requireContext(),
                            getString(StringResources.tips_title_str),
                            message, dialog -> confirmSelfUpdate(updateInfo, dialog))
                    .setCancelable(false);
        }else{
            // An optional update gets a two-button dialog labeled with the update and cancel
            // texts; the first listener calls cancelSelfUpdate and the second is null.
            DialogFactory.createTwoButtonDialog(requireContext(),
                    getString(StringResources.tips_title_str),
                    message,
                    updateText,
                    getString(StringResources.translate_cancel),
                    dialog -> cancelSelfUpdate(updateInfo, dialog),
                    null);
        }
    }

    /**
     * Starts a download of updateInfo's URL with a new DownloadUtils, passing the app name as the
     * second argument. requireContext is called only for its check that the fragment is attached,
     * and the dialog argument is not read.
     */
    public void confirmSelfUpdate(UpdateInfo updateInfo, UnifiedBaseDialog dialog) {
        requireContext();
        String str1 = updateInfo.getDownloadUrl();
        String str2 = getString(R.string.app_name);
        new DownloadUtils().startDownload(str1, str2);
    }

    /**
     * Performs the same download start as confirmSelfUpdate, using the URL from updateInfo and the
     * app name.
     */
    public void cancelSelfUpdate(UpdateInfo updateInfo, UnifiedBaseDialog dialog) {
        requireContext();
        String str1 = updateInfo.getDownloadUrl();
        String str2 = getString(R.string.app_name);
        new DownloadUtils().startDownload(str1, str2);
    }


    /**
     * Factory that takes no arguments, so no Bundle is attached to the fragment.
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * No forever observers are registered, so removeObserveForever has nothing to undo.
     */
    @Override
    public void initObserveForever() {

    }

    /**
     * Reads mViewDataBinding, which is why onViewCreated calls it only after super.onViewCreated.
     */
    public void initView() {
        mViewDataBinding.kefuLayout.setOnClickListener(v -> openKefu(v));
        mViewDataBinding.welcomeServiceLayout.setOnClickListener(v -> openWelcomeService(v));
        mViewDataBinding.privacyLayout.setOnClickListener(v -> openPrivacy(v));
        // 根据渠道更新AI服务提示条目的显示
        updateAiServiceNoticeVisibility();
        mViewDataBinding.aiNoticeLayout.setOnClickListener(v -> showAiNoticeDialog(v));
        mViewDataBinding.versionText.setText(getVersionName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * Looks up versionName for this package in the PackageManager. Any exception, including
     * NameNotFoundException, falls back to the localized "version unavailable" string instead of
     * failing.
     */
    private String getVersionName() {
        Context context = requireContext();
        try {
            PackageInfo packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return context.getString(StringResources.error_version_unavailable);
        }
    }

    /**
     * 根据渠道显示或隐藏AI服务提示条目
     */
    private void updateAiServiceNoticeVisibility() {
        // Returns early when the fragment is detached, because requireContext would throw.
        if (!isAdded() || getContext() == null) {
            return;
        }
        // The AI notice row is visible only for the special channel. Otherwise it is set to GONE,
        // so it also takes no space in the layout.
        boolean isSpecialChannel = AppHelper.isSpecialChannel(requireContext().getApplicationContext());
        mViewDataBinding.aiNoticeLayout.setVisibility(isSpecialChannel ? View.VISIBLE : View.GONE);
    }

    private void openWelcomeService(View v){
        // 根据系统语言选择对应的协议URL
        String privacyUrl;
        // getLanguage returns the bare language code, so every Chinese locale, such as zh-CN or
        // zh-TW, yields "zh" and gets the Chinese agreement. Any other language, such as "en" or
        // "ja", gets the English one.
        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language)) {
            // 中文系统使用中文协议
            privacyUrl = AppLinks.USER_AGREEMENT_URL_COPY;
        } else {
            // 其他语言使用英文协议
            privacyUrl = AppLinks.USER_AGREEMENT_URL_EN;
        }
        WebActivity.start(getContext(), requireContext().getString(R.string.welcome_service_str),privacyUrl);
    }

    private void openPrivacy(View v){
        // 根据系统语言选择对应的隐私政策URL
        String privacyUrl;
        // This uses the same rule as openWelcomeService: language "zh" selects the Chinese privacy
        // policy, and anything else selects the English one.
        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language)) {
            // 中文系统使用中文隐私政策
            privacyUrl = AppLinks.PRIVACY_POLICY_URL_COPY;
        } else {
            // 其他语言使用英文隐私政策
            privacyUrl = AppLinks.PRIVACY_POLICY_URL_EN;
        }
        WebActivity.start(getContext(), requireContext().getString(R.string.welcome_privacy_str), privacyUrl);
    }

    /**
     * Shows an OK dialog with a title and message and no callback; the View argument is not read.
     */
    private void showAiNoticeDialog(View v) {
        Context context = requireContext();
        String title = context.getString(R.string.ai_service_notice_title);
        String message = context.getString(R.string.ai_service_notice_message);
        DialogFactory.createOkDialog(context, title, message, null);
    }

    /** AI notice entry (ClickHandler2 kind 0). */
    public static void onAiNoticeClick(AboutFragment fragment, View v) {
        fragment.showAiNoticeDialog(v);
    }

    /** Privacy entry (ViewClickDispatcher kind 0). */
    public static void onPrivacyClick(AboutFragment fragment, View v) {
        fragment.openPrivacy(v);
    }

    public void openKefu(View v) {
        // Outside the Chinese region, support goes through an email chooser. Inside it, the
        // support web page opens in WebActivity with the customer-service title.
        if (!AppHelper.isChineseRegion(requireContext())) {
            sendEmail(requireContext(), "support@mail.example");
        } else {
            WebActivity.start(requireContext(), requireContext().getString(StringResources.vip_new_kefu_str), AppLinks.SUPPORT_URL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, then initView before initData, so the listeners and version text are
        // set before initData runs.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * 发送邮件
     */
    private static void sendEmail(Context context, String to) {
        // Any exception while building or starting the chooser is caught and shown as a short
        // toast instead of propagating.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // A mailto: URI with ACTION_SENDTO limits the matching apps to email handlers.
            emailIntent.setData(Uri.parse("mailto:" + to));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, "");
            // 使用 FLAG_ACTIVITY_NEW_TASK
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 创建一个选择器 Intent
            Intent chooser = Intent.createChooser(emailIntent, context.getString(R.string.choose_email_app));
            // NEW_TASK is also set on the chooser, because this static helper accepts any Context,
            // not only an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            Toast.makeText(context, StringResources.email_not_handle_str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void removeObserveForever() {

    }

    /**
     * 检查自定义版本更新
     */
    private void checkCustomUpdate() {
        // The attachment check comes before the toast and repository call, since both need a
        // context. The outcome arrives in handleCustomUpdateResult or handleCustomUpdateError.
        if (!isAdded() || isDetached()) return;
        showToast(StringResources.update_version_checking_str);
        ServerRepository.getInstance(requireContext()).checkAppUpdate()
                .subscribe(result -> handleCustomUpdateResult(result), throwable -> handleCustomUpdateError(throwable));
    }

    /**
     * 处理自定义版本检测结果
     */
    private void handleCustomUpdateResult(ServerRepository.ApiResult result) {
        // The callback can arrive after the fragment has left the screen, so it exits when the
        // fragment is not added.
        if (!isAdded() || isDetached()) return;

        boolean isSuccess = result.isSuccess();

        if (isSuccess) {
            // The payload is cast to UpdateInfo. A null payload falls through to the "no new
            // version" toast.
            UpdateInfo updateInfo = (UpdateInfo) result.getData();
            String hasUpdateStr = (updateInfo != null) ? String.valueOf(updateInfo.isHasUpdate()) : "N/A";
            String versionCodeStr = Objects.toString(updateInfo != null ? updateInfo.getVersionCode() : "N/A");

            // An update is offered only when hasUpdate is true and versionCode is non-null and
            // above 497. For example, 498 qualifies, while 497 or null leads to the "no new
            // version" toast. With a non-empty download URL the self-update dialog is shown.
            if (updateInfo != null && updateInfo.isHasUpdate()
                    && updateInfo.getVersionCode() != null
                    && updateInfo.getVersionCode() > 497) {
                // 检查是否有下载URL
                if (updateInfo.getDownloadUrl() != null && !updateInfo.getDownloadUrl().isEmpty()) {
                    // 使用自身更新
                    showSelfUpdateConfirmDialog(updateInfo);
                } else {
                    // 如果没有下载URL，回退到市场更新
                    String packageName = requireContext().getPackageName();
                    // With a null or empty download URL, the store page for this app's own package
                    // name opens instead.
                    VipChecker.openStorePage(requireContext(), packageName);
                }
            } else {
                showToast(StringResources.update_version_no_new_str);
            }
        } else {
            // A failed response shows the same "no new version" toast as an up-to-date result; the
            // code and message are read but not displayed.
            int code = result.getCode();
            String msg = result.getMessage();
            showToast(StringResources.update_version_no_new_str);
        }
    }

    /**
     * 处理自定义版本检测错误
     */
    public void handleCustomUpdateError(Throwable throwable) {
        // Errors end in the same "no new version" toast, guarded against a detached fragment.
        if (!isAdded() || isDetached()) return;
        if (throwable != null) {
            String errorMsg = throwable.getMessage();
        }
        showToast(StringResources.update_version_no_new_str);
    }

    /**
     * 处理应用更新结果
     */
    public static void handleUpdateActivityResult(ActivityResult result) {
        // Receives the result of the IntentSender flow registered in startUpdateLauncher; it reads
        // the result code and nothing more.
        int resultCode = result.getResultCode();
    }
}
