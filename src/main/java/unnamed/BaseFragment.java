/*
 * Base fragment that inflates a data-binding layout picked by the subclass and gives subclasses
 * shared UI helpers: one reusable loading dialog, toasts that move to the main thread, a
 * two-button tips dialog, paywall prompts, hand-off to external translator apps, and bottom-sheet
 * pickers. onCreate registers the activity-result launcher, onCreateView inflates the binding,
 * onViewCreated starts the subclass observers only when a binding exists, and onDestroy hides the
 * loading dialog and calls removeObserveForever. Each dialog field holds at most one live dialog;
 * showing a new one dismisses the old one first. Many helpers return silently when the fragment is
 * not added.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.mg.yurao.R;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * B is the generated binding class for the layout returned by getLayoutId.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Each dialog field holds the dialog currently shown for its kind and is replaced on the next
     * show.
     */
    private CommonDialog mInfoErrorDialog;
    private TranslateTypeDialog mBottomTranslateTypeDialog;
    private LanguagePickerDialog mBottomDialog;
    /**
     * Created lazily and reused across calls until hideWaitDialog nulls it, so the next show
     * builds a fresh dialog for the current activity.
     */
    protected LoadingDialog mWaitDialog;
    protected B mViewDataBinding;
    private UnifiedBaseDialog mTipsDialog;

    /**
     * If this layout cannot be inflated, the fragment shows an empty plain View and its observers
     * are not started.
     */
    public abstract int getLayoutId();

    /**
     * Set to true only by initData; nothing in this class resets either flag.
     */
    protected boolean mIsInit;
    protected boolean mIsLoading;
    /**
     * Application context, so holding it does not keep the activity alive; it is null before
     * onAttach and after onDetach.
     */
    private Context mContext;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * True only when the fragment is added, not being removed or detached, and its host activity
     * exists and is neither finishing nor destroyed.
     */
    private boolean isFragmentValid() {
        return isAdded() && !isRemoving() && !isDetached() && getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate keeps the call before the fragment is started, which the result
        // API requires; each result goes to the static handleActivityResult.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> handleActivityResult(result)
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            this.mViewDataBinding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false, null);
            return this.mViewDataBinding.getRoot();
        } catch (Exception e) {
            // fall back to an empty view when the layout cannot be inflated
            Log.e("BaseFragment", "Failed to inflate layout", e);
            // Any exception from inflating or reading the root lands here; on first creation
            // mViewDataBinding stays null, so onViewCreated skips initObserveForever.
            return new View(requireContext());
        }
    }

    public abstract void initObserveForever();

    /**
     * Runs from onDestroy even when initObserveForever was skipped, so implementations must cope
     * with nothing being registered.
     */
    public abstract void removeObserveForever();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.mViewDataBinding == null) {
            return;
        }
        initObserveForever();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog still open so it does not stay on screen after the fragment
        // is destroyed.
        hideWaitDialog();
        removeObserveForever();
    }

    /**
     * Subclasses that override this should call super so isInit and isLoading report true.
     */
    public void initData() {
        this.mIsLoading = true;
        this.mIsInit = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, logEvent finds no context and sends nothing.
        mContext = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean isInit() {
        return mIsInit;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void showToolbar(String title) {
        // The cast requires an AppCompatActivity host; any other host type throws
        // ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar ab = appCompatActivity.getSupportActionBar();
            if (ab != null) {
                ab.show();
                ab.setTitle(title);
            }
        }
    }

    public void showWaitDialog() {
        showWaitDialog(false, null);
    }

    /**
     * isback sets both back-button and outside-touch cancelling. Because the dialog is reused, a
     * null or empty content keeps the old text: showWaitDialog(true, "Saving") then
     * showWaitDialog() without a hide in between shows "Saving" again, now not cancelable.
     */
    public void showWaitDialog(boolean isback, String content) {
        if (!isAdded()) {
            return;
        }
        if (this.mWaitDialog == null) {
            this.mWaitDialog = new LoadingDialog(requireActivity());
        }
        this.mWaitDialog.setCancelable(isback);
        if (!TextUtils.isEmpty(content)) {
            // The text is stored on the dialog and also pushed into its binding if that is already
            // created; without a binding only the field is set.
            LoadingDialog waitDialog = this.mWaitDialog;
            waitDialog.message = content;
            TextBindingBase binding = waitDialog.binding;
            if (binding != null) {
                binding.setInfo(content);
            }
        }
        this.mWaitDialog.setCanceledOnTouchOutside(isback);
        this.mWaitDialog.show();
    }

    public void hideWaitDialog() {
        if (this.mWaitDialog != null) {
            this.mWaitDialog.dismiss();
            // Nulling forces the next showWaitDialog to build a new dialog.
            this.mWaitDialog = null;
        }
    }

    public void showToast(int msgId) {
        if (!isAdded()) {
            return;
        }
        // Resolves the resource, then defers to the CharSequence overload, which handles the
        // thread.
        showToast(requireContext().getString(msgId));
    }

    public void showToast(String msg, int msgId) {
        if (!isAdded()) {
            return;
        }
        // The resource text is used only when msg is null or empty; showToast("", id) shows the
        // resource string.
        showToast(TextUtils.isEmpty(msg) ? requireContext().getString(msgId) : msg);
    }

    public void showToast(final CharSequence msg) {
        if (!isAdded()) {
            return;
        }
        // On the main thread the toast is shown at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // postToast runs later, so showToastOnMain checks isAdded again before using the
            // context.
            new Handler(Looper.getMainLooper()).post(() -> postToast(this, msg));
        }
    }

    public void showTipsDialog(String message, DialogCallbacks.DialogListener listener) {
        showTipsDialog(message, null, null, listener);
    }

    public void showTipsDialog(String message, String positiveButton, DialogCallbacks.DialogListener listener) {
        showTipsDialog(message, positiveButton, null, listener);
    }

    public void showTipsDialog(String message, String positiveButton, String negativeButton, DialogCallbacks.DialogListener listener) {
        if (!isAdded()) {
            return;
        }
        // Keeps a single tips dialog: an earlier one is dismissed before the new one is built.
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        // Only null falls back to the standard OK and cancel texts; an empty string is used as
        // given.
        String okle = positiveButton != null ? positiveButton : getString(StringResources.translate_ok);
        String celle = negativeButton != null ? negativeButton : getString(StringResources.translate_cancel);
        // Both buttons route through the static dispatch methods, which call the listener only
        // when it is non-null.
        mTipsDialog = DialogFactory.createTwoButtonDialog(
                requireContext(),
                getString(StringResources.tips_title_str),
                message,
                okle,
                celle,
                dialog -> dispatchTipsConfirm(listener, dialog),   // OK
                dialog -> dispatchTipsCancel(listener, dialog)     // Cancel/关闭
        );
    }

    /**
     * Does nothing when listener is null.
     */
    private static void runTipsConfirm(DialogCallbacks.DialogListener listener, UnifiedBaseDialog mTipsDialog) {
        if (listener != null) listener.onConfirm();
    }

    private static void runTipsCancel(DialogCallbacks.DialogListener listener, UnifiedBaseDialog mTipsDialog) {
        if (listener != null) listener.onCancel();
    }

    //paywall
    public void showSubTipCommonDialog() {
        // Logs an analytics event tagged ai_translate, then shows the tips dialog whose confirm
        // opens VipActivity with the same tag as paywall_source; cancel does nothing.
        if ( !isAdded() || getContext() == null) {
            return;
        }
        Context mContext = requireContext();
        Bundle bundle = new Bundle();
        bundle.putString("feature", "ai_translate");
        AnalyticsHelper.logFeatureEvent(mContext,bundle);
        showTipsDialog(
            requireContext().getString(StringResources.vip_sub_ai_tip_str),
            requireContext().getString(StringResources.vip_new_sub_str),
            new DialogCallbacks.DialogListener() {
                @Override
                public void onConfirm() {
                    // The tap comes later, when the fragment may be detached and requireContext
                    // would throw, so it is checked again here.
                    if (!isAdded() || getContext() == null) {
                        return;
                    }
                    Intent intent = new Intent(requireContext(), VipActivity.class);
                    intent.putExtra("paywall_source", "ai_translate");
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                }
            }
        );
    }

    //paywall
    private void showPremiumLanguageTips() {
        if ( !isAdded() || getContext() == null) {
            return;
        }
        // Same paywall flow as showSubTipCommonDialog, with premium_language as the analytics tag
        // and premium_lang as the paywall source.
        Context mContext = requireContext();
        Bundle bundle = new Bundle();
        bundle.putString("feature", "premium_language");
        AnalyticsHelper.logFeatureEvent(mContext,bundle);
        showTipsDialog(
            requireContext().getString(StringResources.vip_new_sub_tip_str),
            requireContext().getString(StringResources.vip_new_sub_str),
            new DialogCallbacks.DialogListener() {
                @Override
                public void onConfirm() {
                    if (!isAdded() || getContext() == null) {
                        return;
                    }
                    Intent intent = new Intent(requireContext(), VipActivity.class);
                    intent.putExtra("paywall_source", "premium_lang");
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                }
            }
        );
    }

    /**
     * If the external translator app is not installed, shows a download prompt whose confirm opens
     * its store page and returns; otherwise hands the text to TranslationHelper.
     */
    public void userDeeplAppTranslate(String txt){
        if ( !isAdded() || getContext() == null) {
            return;
        }

        if (!AppHelper.isPackageInstalled(requireContext(), "com.deepl.mobiletranslator")) {
            //倘若未安装，提示并去商店
            showTipsDialog(
                    getString(StringResources.translate_download_first_str) + "'" + getString(StringResources.name_deepl_app_str) + "'",
                    requireContext().getString(StringResources.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            // Checked again because the user taps after the dialog was shown.
                            if( !isAdded() || getContext() == null) {
                                return;
                            }
                            AppHelper.openMarket(requireContext(), "com.deepl.mobiletranslator");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        TranslationHelper.translateWithDeepL(requireContext(),txt);
    }

    /**
     * Same install check and store fallback; the helper also gets the source and target languages,
     * passed before the text.
     */
    public void userGoogleAppTranslate(String txt, String sourceLance,String targetLanguage){
        if ( !isAdded() || getContext() == null) {
            return;
        }
        if (!AppHelper.isPackageInstalled(requireContext(),"com.google.android.apps.translate")) {
            showTipsDialog(
                    getString(StringResources.translate_download_first_str) + "'" + getString(StringResources.name_google_app_str) + "'",
                    requireContext().getString(StringResources.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            if( !isAdded() || getContext() == null) {
                                return;
                            }
                            AppHelper.openMarket(requireContext(), "com.google.android.apps.translate");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        TranslationHelper.translateWithGoogle(requireContext(), sourceLance, targetLanguage, txt);
    }

    /**
     * Same install check, store fallback and hand-off as userDeeplAppTranslate, for a different
     * external app.
     */
    public void userYandexAppTranslate(String txt){
        if ( !isAdded() || getContext() == null) {
            return;
        }
        if (!AppHelper.isPackageInstalled(requireContext(), "ru.yandex.translate")) {
            showTipsDialog(
                    getString(StringResources.translate_download_first_str) + "'" + getString(StringResources.name_yandex_app_str) + "'",
                    requireContext().getString(StringResources.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            if( !isAdded() || getContext() == null) {
                                return;
                            }
                            AppHelper.openMarket(requireContext(), "ru.yandex.translate");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        TranslationHelper.translateWithYandex(requireContext(),txt);
    }

    /**
     * Same install-check pattern, for a different external app.
     */
    public void userNaverPapagoAppTranslate(String txt){
        if ( !isAdded() || getContext() == null) {
            return;
        }
        if (!AppHelper.isPackageInstalled(requireContext(), "com.naver.labs.translator")) {
            showTipsDialog(
                    getString(StringResources.translate_download_first_str) + "'" + getString(StringResources.name_naver_papago_app_str) + "'",
                    requireContext().getString(StringResources.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            if( !isAdded() || getContext() == null) {
                                return;
                            }
                            AppHelper.openMarket(requireContext(), "com.naver.labs.translator");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        TranslationHelper.translateWithNaver(requireContext(),txt);
    }

    /**
     * Same install-check pattern, for a different external app.
     */
    public void userMicrosoftAppTranslate(String txt){
        if ( !isAdded() || getContext() == null) {
            return;
        }
        if (!AppHelper.isPackageInstalled(requireContext(), "com.microsoft.translator")) {
            showTipsDialog(
                    getString(StringResources.translate_download_first_str) + "'" + getString(StringResources.name_microsoft_app_str) + "'",
                    requireContext().getString(StringResources.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            if( !isAdded() || getContext() == null) {
                                return;
                            }
                            AppHelper.openMarket(requireContext(), "com.microsoft.translator");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        TranslationHelper.translateWithMicrosoft(requireContext(),txt);
    }

    /**
     * Static entry points that the tips dialog button lambdas call.
     */
    public static void dispatchTipsConfirm(DialogCallbacks.DialogListener listener, UnifiedBaseDialog mTipsDialog) {
        runTipsConfirm(listener, mTipsDialog);
    }

    public static void dispatchTipsCancel(DialogCallbacks.DialogListener listener, UnifiedBaseDialog mTipsDialog) {
        runTipsCancel(listener, mTipsDialog);
    }

    /**
     * Replaces any open info error dialog with a new one, then attaches the listener.
     */
    public void startInfoErrorDialog(CommonDialog.ConfirmListener listener) {
        if (!isAdded()) {
            return;
        }
        if (mInfoErrorDialog != null) {
            mInfoErrorDialog.dismiss();
            mInfoErrorDialog = null;
        }
        mInfoErrorDialog = new CommonDialog(requireActivity(), R.style.dialog);
        mInfoErrorDialog.show();
        mInfoErrorDialog.listener = listener;
    }

    /**
     * Has no isAdded guard; it must be called while attached, because requireActivity throws
     * otherwise.
     */
    public void showBottomTranslateTypeDialog(){
        if (mBottomTranslateTypeDialog != null) {
            mBottomTranslateTypeDialog.dismiss();
            mBottomTranslateTypeDialog = null;
        }
        mBottomTranslateTypeDialog = new TranslateTypeDialog(requireActivity(), StyleResources.BottomDialogStyle, new BottomTranslateTypeListener());
        mBottomTranslateTypeDialog.show();
    }

    /**
     * isSource and activityType are passed straight to the picker; any picker already open is
     * dismissed first.
     */
    public void showLanguageDialog(boolean isSource ,int activityType) {
        if (!isAdded()) {
            return;
        }
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
            mBottomDialog = null;
        }
        mBottomDialog = new LanguagePickerDialog(requireActivity(), StyleResources.BottomDialogStyle, isSource, activityType, new MultiFactory(1));
        mBottomDialog.show();
    }

    /**
     * Launching through the registered launcher sends the result to handleActivityResult; the null
     * check covers calls made before onCreate.
     */
    public void startPictureTranslate() {
        if (!isAdded() || activityResultLauncher == null) {
            return;
        }
        try {
            Intent intent = new Intent(requireContext(), ImageActivity.class);
            activityResultLauncher.launch(intent);
        } catch (Exception e) {
            // Launch failures are caught, so the caller gets no error.
            e.getMessage();
        }
    }

    /**
     * Static bridge used by the posted runnable in showToast.
     */
    public static void postToast(BaseFragment baseFragment, CharSequence msg) {
        baseFragment.showToastOnMain(msg);
    }

    /**
     * Receives each result from the launcher registered in onCreate and forwards it to
     * handleResult.
     */
    public static void handleActivityResult(ActivityResult activityResult) {
        handleResult(activityResult);
    }

    private static void handleResult(ActivityResult result) {
    }

    /**
     * Checks isAdded again because the posted runnable may run after the fragment was detached.
     */
    private void showToastOnMain(CharSequence msg) {
        if (isAdded()) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the optional hint, ends the current session through LoginManager, then opens the login
     * screen; requireContext throws if the fragment is not attached.
     */
    public void login(String hintTips) {
        if (!TextUtils.isEmpty(hintTips)) {
            showToast(hintTips);
        }
        LoginManager.getInstance(requireContext().getApplicationContext()).logout();
        LoginActivity.startLogin(requireContext());
    }

    /**
     * Sends the source value to AnalyticsHelper only while an application context is held.
     */
    private void logEvent(String event, String source) {
        if (mContext != null) {
            AnalyticsHelper.logEvent(mContext, source);
        }
    }

}
