/*
 * Confirmation sheet for buying one plan. It shows the plan's title and price and offers two
 * payment choices held as a mutually exclusive pair of checks, wxCheck and zdbCheck. The buy
 * button passes the plan and wxCheck's state to the supplied listener. Plans whose getAutoRenew()
 * is "yes" hide wxBtn and start with zdbCheck selected; for other plans, both checks keep their
 * layout state until one is tapped.
 */
package com.mg.yurao.module.userinfo.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentBottomBuyBinding;
import com.mg.yurao.dialog.BaseDialog;
import com.mg.yurao.module.buy.PayVO;

import unnamed.CloseClickListener;

public class BottomBuyDialog extends BaseDialog {
   public FragmentBottomBuyBinding binding;
   public final PayVO payVO;
   public final OnBuyClickListen listener;

   /**
    * payVO must be non-null, because onCreate reads its title and price without a check. listener
    * may be null, and then the buy button does nothing.
    */
   public BottomBuyDialog(FragmentActivity activity, int themeResId, PayVO payVO,OnBuyClickListen listener) {
      super(activity, themeResId);
      this.payVO = payVO;
      this.listener = listener;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bottom_buy, null, false, null);
      setContentView(binding.getRoot());
      binding.cancelBtn.setOnClickListener(new CloseClickListener(this, 8));

      binding.titleTextview.setText(payVO.getTitle());
      // With a positive discount the shown amount is price times discount, and the int cast drops
      // any fraction, so a product of 2399.6 is shown as 2399. A zero or negative discount shows
      // the full price.
      if(payVO.getDiscount()>0) {
         binding.moneyText.setText(BaseUtils.FormetMoneySize((int) (payVO.getPrice() * payVO.getDiscount())) + "元");
      }else{
         binding.moneyText.setText(BaseUtils.FormetMoneySize(payVO.getPrice()) + "元");
      }

      binding.wxCheck.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Tapping either the check or its row sets both checks, so wxCheck ends on and
            // zdbCheck off whatever their state was before.
            binding.wxCheck.setChecked(true);
            binding.zdbCheck.setChecked(false);
         }
      });
      binding.wxBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            binding.wxCheck.setChecked(true);
            binding.zdbCheck.setChecked(false);
         }
      });
      if ("yes".equals(payVO.getAutoRenew())) {
         binding.wxBtn.setVisibility(View.GONE);

         binding.wxCheck.setChecked(false);
         binding.zdbCheck.setChecked(true);
      }
      binding.zdbCheck.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            binding.wxCheck.setChecked(false);
            binding.zdbCheck.setChecked(true);
         }
      });
      binding.zfbBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            binding.wxCheck.setChecked(false);
            binding.zdbCheck.setChecked(true);
         }
      });

      binding.buyBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if(listener!=null){
               // The flag passed on is wxCheck's checked state, so an auto-renew plan left on its
               // preselected zdbCheck reports false.
               listener.onBuyClick(payVO, binding.wxCheck.isChecked());
            }
         }
      });
      setupBottomWindow();
   }

   public interface OnBuyClickListen {
      void onBuyClick(PayVO payVO, boolean isSubscriptionBuy);
   }
}
