/*
 * Paywall fragment that lists the plans for sale, lets the user pick one, and reports the outcome
 * of a payment. onViewCreated gets the VipViewModel, registers the WeChat API and a broadcast
 * receiver, and lays out the plan list. It then attaches the adapter and click listeners and calls
 * initData, which shows the loading view and observes the pay list. It also builds the clickable
 * agreement texts and picks a subtitle from the activity's paywall_source extra. Payment results
 * arrive as what == 1 messages on the main-looper PayResultHandler, which posts a pay change event
 * on success. onDestroy unregisters the receiver and clears pending handler messages.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.data.result.PayResult;
import com.mg.yurao.module.userinfo.vip.VipViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public class UnlockFeaturesFragment extends BaseBindingFragment<FragmentUnlockFeaturesV4Binding> {

    public VipViewModel vipViewModel;
    public IWXAPI wxApi;
    public WxRegistrationReceiver payResultReceiver;
    public PayTask payHelper;

    /**
     * The chosen plan; updatePriceText does nothing while this is null.
     */
    public ItemModel payInfo;
    public SelectableItemAdapter payAdapter;
    /**
     * Starts empty and is handed to the adapter in onViewCreated.
     */
    public final ArrayList<ItemModel> products = new ArrayList<>();

    // 接收支付结果回调的 Handler，以弱引用持有 Fragment
    public final PayResultHandler handler = new PayResultHandler(this);

    /**
     * Being a static class, it holds no hidden reference to the outer fragment; only the
     * WeakReference links them.
     */
    public static final class PayResultHandler extends Handler {
        public final WeakReference<UnlockFeaturesFragment> ref;

        public PayResultHandler(UnlockFeaturesFragment fragment) {
            // Bound to the main looper, so handleMessage can show toasts whatever thread posted
            // the message.
            super(Looper.getMainLooper());
            ref = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            UnlockFeaturesFragment fragment = ref.get();
            // Drops the message once the fragment has been collected or is no longer added.
            if (fragment == null || !fragment.isAdded()) return;

            // Only what == 1 is handled, and obj must then be a Map, or the cast throws
            // ClassCastException.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();

                // Only status "9000" counts as success; TextUtils.equals accepts a null status,
                // which goes to the failure branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    payResult.toString();
                    fragment.showToast("支付成功");
                    // Posts "pay" on the PAY_CHANGE_KEY channel for any observers of that key.
                    LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).post("pay");
                } else {
                    fragment.showToast("支付失败:" + payResult.getMemo());
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_unlock_features_v4;
    }

    @Override
    public final void initData() {
        super.initData();
        // The list stays hidden here while the pay list request runs.
        mViewDataBinding.loadingView.setVisibility(View.VISIBLE);
        mViewDataBinding.recyclerView.setVisibility(View.GONE);

        // The observer is tied to the view lifecycle, so delivery stops when the view is
        // destroyed. vipViewModel must already be set, which is why onViewCreated calls this only
        // after assigning it.
        vipViewModel.getPayList(new PayListRequest()).observe(getViewLifecycleOwner(), new PayListObserver(this));
    }

    @Override
    public final void initObserveForever() {
        // 空
    }

    @Override
    public final void removeObserveForever() {
        // 空
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before initData runs at the end of this method.
        vipViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(VipViewModel.class);
        wxApi = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The receiver is registered on the host activity, and onDestroy unregisters it from
        // there.
        payResultReceiver = new WxRegistrationReceiver(this);
        // Context.RECEIVER_EXPORTED 对应的值是 2
        requireActivity().registerReceiver(payResultReceiver,
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                2);
        // Landscape shows a 4-column grid. Portrait shows a horizontal list, where a
        // LinearSnapHelper makes a swipe settle on a single item.
        if (isLandscape()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            mViewDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
            new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(mViewDataBinding.recyclerView);
        }


        requireContext();
        payAdapter = new SelectableItemAdapter();
        // Starts with no plan selected.
        payAdapter.selectedItem = null;
        mViewDataBinding.recyclerView.setAdapter(payAdapter);

        payAdapter.itemClickListener = new PayItemClickListener(this);

        payAdapter.setItems(products);

        // Runs last among the setup steps, after vipViewModel and the adapter exist.
        initData();

        // 适配系统栏区域，防止遮挡
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.contentLayout, (v, insets) -> insets);
        // The top area is sized to a quarter of the screen height, less the system bar insets.
        if (mViewDataBinding.topLayout != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.topLayout, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                int h = AppConstants.SCREEN_HEIGHT / 2;
                // Integer math, for example: SCREEN_HEIGHT 2400, top 80, bottom 40 gives 1200 - 20
                // - 80 = 1100, halved to 550; with no insets the result is 1200 / 2 = 600.
                if (insets.top + insets.bottom > 0) {
                    h = h - insets.bottom / 2 - insets.top;
                }
                h /= 2;
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = h;
                v.setLayoutParams(layoutParams);
                return windowInsets;
            });
        }

        if (mViewDataBinding.bottomLayout != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.bottomLayout, (v, insets) -> {
                // Sets the bottom padding to the system bar inset and resets the other three sides
                // to 0.
                int paddingBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                v.setPadding(0, 0, 0, paddingBottom);
                return insets;
            });
        }
        mViewDataBinding.btnClose.setOnClickListener(v -> {
            // Closing the paywall ends the whole host activity.
            cancle();
        });

        mViewDataBinding.btnPay.setOnClickListener(new PayClickListener(this, 11));


        String fullString = "开通即表示接受《会员服务协议》";
        SpannableString spannableString = new SpannableString(fullString);
        // In this 15-character string, indices 7 to 15 (end exclusive) cover 《会员服务协议》 with its
        // brackets; if the text changes these must change too, or setSpan throws.
        int start = 7;
        int end = 15;

        int blueColor = ContextCompat.getColor(requireContext(), R.color.primary);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(blueColor);
        spannableString.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The click span shares the colour span's range, so the whole coloured phrase can be
        // tapped.
        ClickableSpan clickableSpan = new MembershipAgreementSpan(this);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (mViewDataBinding.tvAgreement != null) {
            mViewDataBinding.tvAgreement.setText(spannableString);
            // LinkMovementMethod is what passes taps to the ClickableSpan; without it the link
            // would not respond.
            mViewDataBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }

        String fullString1 = "开通前请阅读《会员连续包服务协议》,《解除连续包服务协议说明》,到期前五天自动续费，可随时取消";
        SpannableString spannableString1 = new SpannableString(fullString1);
        // Indices 6 to 17 cover 《会员连续包服务协议》 and 18 to 31 cover 《解除连续包服务协议说明》, so the comma at 17
        // is not part of either link; these two links get no colour span.
        int start1 = 6;
        int end1 = 17;
        ClickableSpan clickableSpan1 = new ContinuousPackageSpan(this);
        spannableString1.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start2 = 18;
        int end2 = 31;
        ClickableSpan clickableSpan2 = new UnsubscribeSpan(this);
        spannableString1.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (mViewDataBinding.tvAutoRenewTip != null) {
            mViewDataBinding.tvAutoRenewTip.setText(spannableString1);
            mViewDataBinding.tvAutoRenewTip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // ==========================================
        // 根据付费墙来源设置副标题
        // ==========================================
        if (getActivity() != null && getActivity().getIntent() != null &&
                mViewDataBinding != null) {

            // A missing or unknown source leaves the subtitle from the layout unchanged.
            String paywallSource = getActivity().getIntent().getStringExtra("paywall_source");
            int tipResId = -1;

            if (paywallSource != null) {
                switch (paywallSource) {
                    case "ai_ocr":
                        tipResId = StringResources.vip_pro_subtitle_ai_ocr;
                        break;
                    case "story_mode":
                        tipResId = StringResources.vip_pro_subtitle_story_mode;
                        break;
                    case "premium_lang":
                        tipResId = StringResources.vip_pro_subtitle_premium_lang;
                        break;
                    case "smart_screen_translate":
                    // Both smart translate sources share one subtitle.
                    case "smart_text_translate":
                        tipResId = StringResources.vip_pro_subtitle_smart_translate;
                        break;
                    case "ai_translate":
                        tipResId = StringResources.vip_pro_subtitle_ai_translate;
                        break;
                }
            }

            // -1 marks the case where no source matched.
            if (tipResId != -1) {
                mViewDataBinding.tvSubtitle.setText(tipResId);
            }
        }

        // The trial banner is hidden only when the layout has one.
        if (isAdded() && getView() != null) {
            View trialBanner = getView().findViewById(R.id.trialBanner);
            if (trialBanner != null) {
                trialBanner.setVisibility(View.GONE);
            }
        }
    }

    /** Close button: leaves the paywall. */
    public final void cancle() {
        // Finishes the host activity, not just this fragment.
        requireActivity().finish();
    }

    public final boolean isLandscape() {
        // Compares raw pixel width with height, so a square display counts as portrait.
        return getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels;
    }


    public final void updatePriceText() {
        // Does nothing until a plan is chosen and the view is bound and attached.
        if (payInfo == null || mViewDataBinding == null || !isAdded()) return;

        // Only the exact string "yes" counts as a new subscription; null or any other value gives
        // the purchase label.
        boolean isNewSub = "yes".equals(payInfo.getNewSubFlag());
        String price = AppHelper.formatRatio(payInfo.getPrice());

        if (isNewSub) {
            // The text is the label, then the formatted price and 元 in parentheses, for example
            // label + "(" + price + "元)".
            mViewDataBinding.tvPayText.setText(getString(StringResources.vip_new_sub_str) + "(" + price + "元)");
        } else {
            mViewDataBinding.tvPayText.setText(getString(StringResources.vip_purchase_str) + "(" + price + "元)");
        }
        // 如果有额外的提示视图可以控制显隐

        if (mViewDataBinding.tvNewSubTip != null) {
            // The new-subscription tip is shown only for new subscriptions, and only if the layout
            // has it.
            mViewDataBinding.tvNewSubTip.setVisibility(isNewSub ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The getActivity check stops requireActivity from throwing once the fragment is detached.
        // Errors from unregistering, such as a receiver that is no longer registered, are
        // swallowed.
        if (payResultReceiver != null && getActivity() != null) {
            try {
                requireActivity().unregisterReceiver(payResultReceiver);
            } catch (Exception ignored) {
            }
        }
        // 清空 Handler 中未处理的消息
        handler.removeCallbacksAndMessages(null);
    }
}
