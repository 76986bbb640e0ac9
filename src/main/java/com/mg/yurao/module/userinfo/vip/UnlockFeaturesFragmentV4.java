/*
 * Shows the VIP plans page. Plans are fetched through VipViewModel, copied into items and listed
 * as a four-column grid in landscape or a snapping horizontal row in portrait. payVO holds the
 * selected plan: it is set to the first plan on load and to any tapped plan. updatePriceText turns
 * payVO into the buy button label and decides whether the renewal terms are shown. The page also
 * registers with the WeChat SDK, makes the agreement texts open web pages and picks a subtitle
 * from the paywall_source extra. PayHandler turns a payment result message into a toast and, on
 * success, a bus event.
 */
package com.mg.yurao.module.userinfo.vip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.HttpUtil;
import com.mg.translation.R;
import com.mg.yurao.adapter.VipItemAdapterV4;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.data.http.ApiCenter;
import com.mg.yurao.data.http.BaseHttpSingleObserver;
import com.mg.yurao.data.req.PayListReq;
import com.mg.yurao.data.result.PayResult;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4Binding;
import com.mg.yurao.module.buy.PayVO;
import com.mg.yurao.utils.CommParams;
import com.mg.yurao.web.activity.WebActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import unnamed.ClickActionListener;
import unnamed.AppLinks;
import unnamed.PayListRequest;

public class UnlockFeaturesFragmentV4 extends BaseFragment<FragmentUnlockFeaturesV4Binding> {

   public VipItemAdapterV4 adapter;
   public BroadcastReceiver wxRefreshReceiver;
   public BottomBuyDialog buyDialog;
   public VipViewModel viewModel;

   /**
    * The plan the buy button reflects. It is null until a non-empty list loads.
    */
   public PayVO payVO;
   public IWXAPI wxApi;

   /**
    * Click positions from the adapter are used as indexes into this list, so it must stay in the
    * same order as the list handed to the adapter.
    */
   public final ArrayList<PayVO> items = new ArrayList<>();

   // 判断是否为横屏
   public final boolean isLandscape() {
      // The comparison is strict, so a square screen counts as portrait.
      return getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels;
   }

   @Override
   public final int getLayoutResId() {
      return com.mg.yurao.R.layout.fragment_unlock_features_v4;
   }

   @Override
   public final void initView() {}

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if(wxRefreshReceiver!=null&&getActivity()!=null){
         try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the empty catch swallows that.
            requireActivity().unregisterReceiver(wxRefreshReceiver);
         }catch (Exception e){
            //忽略可能的异常
         }
      }
      // Clears any queued payment result, so none is handled after the fragment is destroyed.
      payHandler.removeCallbacksAndMessages(null);
   }

   @Override
   public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // The view model comes from the fragment's own ViewModelStore, so it lives as long as this
      // fragment, not as long as the activity.
      viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(VipViewModel.class);

      wxApi = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", true);
      wxApi.registerApp("YOUR_WECHAT_APP_ID");
      // Registers the app with the WeChat SDK again each time the refresh broadcast arrives.
      wxRefreshReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
         }
      };
      IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
      // RECEIVER_EXPORTED lets broadcasts sent by another app reach this receiver. Recent Android
      // versions require an explicit exported or not-exported flag for receivers registered at
      // runtime.
      requireActivity().registerReceiver(wxRefreshReceiver, filter, Context.RECEIVER_EXPORTED);

      if (isLandscape()) {
         final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
         binding.recyclerview.setLayoutManager(gridLayoutManager);
      } else {
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
         binding.recyclerview.setLayoutManager(linearLayoutManager);
         LinearSnapHelper snapHelper = new LinearSnapHelper();
         // LinearSnapHelper makes a fling settle with the nearest item centred in the row.
         snapHelper.attachToRecyclerView(binding.recyclerview);
      }

      requireContext();
      adapter = new VipItemAdapterV4();
      binding.recyclerview.setAdapter(adapter);
      adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
         if (isAdded() && getContext() != null) {
            // Selecting a plan only changes payVO and the button label; no purchase starts here.
            payVO = items.get(position);
            updatePriceText();
         }
      });
      adapter.submitList(items);
      // The list stays hidden behind the loading view until the first response arrives.
      binding.loadingContainer.setVisibility(View.VISIBLE);
      binding.recyclerview.setVisibility(View.GONE);

      viewModel.getPayList(new PayListRequest()).observe(getViewLifecycleOwner(), response -> {
         if (binding == null || !isAdded()) return;
         binding.loadingContainer.setVisibility(View.GONE);
         binding.recyclerview.setVisibility(View.VISIBLE);
         // A failed response, or one without data, shows a toast and keeps the earlier items and
         // selection. The list is still made visible, so on the first load it is empty.
         if (response == null || !response.isSuccess() || response.getData() == null) {
            Toast.makeText(requireContext(), R.string.load_data_failed, Toast.LENGTH_SHORT).show();
            return;
         }
         items.clear();
         items.addAll(response.getData());
         adapter.submitList(new ArrayList<>(items));
         // The first plan starts selected so the buy button shows a price.
         payVO = items.isEmpty() ? null : items.get(0);
         updatePriceText();
      });

      ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (v, windowInsets) -> {
         // The top bar sits below the status bar.
         Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
         // Top padding is replaced rather than added, so repeated inset passes always leave it
         // equal to the system bar height. Returning the insets unconsumed lets other views still
         // receive them.
         v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), v.getPaddingBottom());
         return windowInsets;
      });

      // Data binding makes a view field nullable when the view exists in only some layout
      // configurations, so this panel may be absent.
      if (binding.rightPanelContent != null) {
         ViewCompat.setOnApplyWindowInsetsListener(binding.rightPanelContent, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The system bar sizes are added to the current padding, and CONSUMED stops the
            // panel's children from applying them again.
            v.setPadding(v.getPaddingLeft() + insets.left, v.getPaddingTop(), v.getPaddingRight() + insets.right,
                    v.getPaddingBottom() + insets.bottom);
            return WindowInsetsCompat.CONSUMED;
         });
      }

      if (binding.vipBuyLayout != null) {
         ViewCompat.setOnApplyWindowInsetsListener(binding.vipBuyLayout, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the bottom inset is added, so the buy area clears the bottom system bar.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + insets.bottom);
            return WindowInsetsCompat.CONSUMED;
         });
      }
      binding.closeBtn.setOnClickListener(new ClickActionListener(this, 0));
      binding.vipBuyLayout.setOnClickListener(new ClickActionListener(this, 1));
      // 设置会员服务协议文本
      SpannableString vipNote = new SpannableString("开通即表示接受《会员服务协议》");
      int linkColor = ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.primary);
      vipNote.setSpan(new ForegroundColorSpan(linkColor), 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      vipNote.setSpan(new ClickableSpan() {
         @Override
         public void onClick(@NonNull View widget) {
            if (isAdded() && getContext() != null) {
               WebActivity.start(getContext(), "会员服务协议", "https://www.vendor.example/privacy-policy.html");
            }
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
            // Setting the paint to its own color keeps the text color it already has, and the only
            // visible change is that the default underline is removed.
            ds.setColor(ds.getColor());
            ds.setUnderlineText(false);
         }
      }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.tvMemberAgreement.setText(vipNote);
      binding.tvMemberAgreement.setMovementMethod(LinkMovementMethod.getInstance());

      // 设置会员连续包协议和解除服务协议文本
      SpannableString renewalNote = new SpannableString("开通前请阅读《会员连续包服务协议》,《解除连续包服务协议说明》,到期前五天自动续费，可随时取消");
      renewalNote.setSpan(new ClickableSpan() {
         @Override
         public void onClick(@NonNull View widget) {
            if (isAdded() && getContext() != null) {
               WebActivity.start(getContext(), "会员连续包服务协议", "https://www.vendor.example/privacy/index.html");
            }
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
            // Uses the TextView's link color, whereas the member agreement span keeps the paint's
            // current color.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
         }
      }, 6, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      renewalNote.setSpan(new ClickableSpan() {
         @Override
         public void onClick(@NonNull View widget) {
            if (isAdded() && getContext() != null) {
               WebActivity.start(getContext(), "解除连续包服务协议说明", "https://www.vendor.example/unsubscribe.html");
            }
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
         }
      }, 18, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.tvAutoRenewTip.setText(renewalNote);
      binding.tvAutoRenewTip.setMovementMethod(LinkMovementMethod.getInstance());

      // 根据付费墙来源设置副标题
      if (getActivity() != null && getActivity().getIntent() != null && binding != null) {
         // Each known source picks a subtitle, and both smart translate sources share one. An
         // unknown source or a missing extra leaves the layout's own subtitle.
         String source = getActivity().getIntent().getStringExtra("paywall_source");
         if (source != null) {
            int titleRes;
            switch (source) {
               case "ai_ocr":
                  titleRes = R.string.vip_pro_subtitle_ai_ocr;
                  break;
               case "premium_lang":
                  titleRes = R.string.vip_pro_subtitle_premium_lang;
                  break;
               case "ai_translate":
                  titleRes = R.string.vip_pro_subtitle_ai_translate;
                  break;
               case "smart_text_translate":
               case "smart_screen_translate":
                  titleRes = R.string.vip_pro_subtitle_smart_translate;
                  break;
               case "story_mode":
                  titleRes = R.string.vip_pro_subtitle_story_mode;
                  break;
               default:
                  // Zero marks "no match", since Android resource ids are never 0.
                  titleRes = 0;
                  break;
            }
            if (titleRes != 0) {
               binding.proSubtitle.setText(titleRes);
            }
         }
      }
   }

   /**
    * Returns without change when no plan is selected or the view is gone. A plan whose
    * getAutoRenew() is "yes" gets the subscription label and shows the renewal terms; any other
    * value gets the purchase label and hides them. Both labels end with the formatted price and 元
    * in parentheses, and no discount is applied here.
    */
   public final void updatePriceText() {
      if (payVO == null || binding == null || !isAdded()) return;
      boolean isRenewal = "yes".equals(payVO.getAutoRenew());

      String price = BaseUtils.FormetMoneySize(payVO.getPrice());

      if (isRenewal) {
         binding.vipBuyText.setText(getString(R.string.vip_new_sub_str) + "(" + price + "元)");
      } else {
         binding.vipBuyText.setText(getString(R.string.vip_purchase_str) + "(" + price + "元)");
      }
      binding.autoRenewContainer.setVisibility(isRenewal ? View.VISIBLE : View.GONE);
   }

   /**
    * The class is static and keeps only a weak reference, so queued messages do not keep the
    * fragment alive. It runs on the main looper, so toasts and bus posts happen on the UI thread.
    */
   public static class PayHandler extends Handler {
      public final WeakReference<UnlockFeaturesFragmentV4> fragmentRef;

      public PayHandler(UnlockFeaturesFragmentV4 fragment) {
         super(Looper.getMainLooper());
         fragmentRef = new WeakReference<>(fragment);
      }

      @Override
      public final void handleMessage(@NonNull Message msg) {
         UnlockFeaturesFragmentV4 fragment = fragmentRef.get();
         // Messages that arrive after the fragment is collected or detached are dropped.
         if (fragment == null || !fragment.isAdded()) return;
         switch (msg.what) {
            case 1:
               // A message with what equal to 1 must carry a Map<String, String> of payment result
               // fields in obj, or the cast fails.
               PayResult payResult = new PayResult((Map<String, String>) msg.obj);
               String resultStatus = payResult.getResultStatus();
               // Only "9000" counts as success. Any other status, including null, shows the
               // failure toast with the result's memo.
               if (TextUtils.equals(resultStatus, "9000")) {
                  payResult.toString();
                  fragment.showToast("支付成功");
                  // Posts "pay" on PAY_CHANGE_KEY so that observers of that key can react to the
                  // completed payment.
                  LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).post("pay");
               } else {
                  fragment.showToast("支付失败:" + payResult.getMemo());
               }
               break;
         }
      }
   }
   /**
    * Built during construction with this fragment, so its weak reference points at this instance.
    */
   public final PayHandler payHandler = new PayHandler(this);

   @Override
   public final void releaseResources() {

   }
}
