/*
 * Shows the user agreement text with two tappable ranges that each open a web page, plus disagree
 * and agree buttons that forward to optional listeners. The caller must assign activity before the
 * dialog is shown, because onCreate inflates the layout and reads strings through it and both link
 * spans start WebActivity from it. The listeners only need to be set before a button is tapped.
 */
package com.mg.yurao.module.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogAgreementBinding;
import com.mg.yurao.module.SplashActivity;
import com.mg.yurao.utils.CommParams;
import com.mg.yurao.web.activity.WebActivity;

import unnamed.AgreementListener;

/**
 * 用户协议弹窗。
 *
 * <p>主要逻辑流程：
 * <ol>
 *   <li>onCreate 里把协议文案放进 SpannableStringBuilder，并标出两条链接：
 *       <ul>
 *         <li>第一条链接 51~57：隐私协议，路由到
 *             {@link CommParams#payPrivacyUrlZh}</li>
 *         <li>第二条链接 58~69：服务协议，路由到
 *             {@link CommParams#payAgreementUrlZh}</li>
 *       </ul>
 *       链接点击通过内部 {@link ClickableSpan} 直接调用 {@link WebActivity#start}</li>
 *   <li>两个按钮分别回调 {@link #disagreeListener} 与 {@link #agreeListener}
 *       （{@link AgreementListener#onAction}），未设置时不做处理</li>
 * </ol>
 */
public class AgreementDialog extends Dialog {
    /**
     * Must be non-null before the dialog is shown; onCreate and both link spans read it.
     */
    public SplashActivity activity;
    public DialogAgreementBinding binding;
    public AgreementListener agreeListener;
    public AgreementListener disagreeListener;

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView below attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_agreement, null, false, null);
        View view = binding.getRoot();
        setContentView(view);

        String agreement = activity.getString(R.string.welcome_content_str);


        SpannableStringBuilder privacySsb = new SpannableStringBuilder(agreement);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        // 51 and 57 are fixed character offsets into welcome_content_str, so they must match that
        // text; setSpan throws IndexOutOfBoundsException if the string is shorter than the end
        // offset of 69 used below.
        privacySsb.setSpan(colorSpan, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens payAgreementUrlZh titled with welcome_service_str; it is attached to the second
        // range, 58 to 69.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击事件处理
                WebActivity.start(activity, activity.getString(R.string.welcome_service_str), CommParams.payAgreementUrlZh);
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击事件处理
                WebActivity.start(activity, activity.getString(R.string.welcome_privacy_str), CommParams.payPrivacyUrlZh);
            }
        };
        // The color and the privacy click share 51 to 57, with the end excluded, so characters 51
        // to 56 are both colored and tappable.
        privacySsb.setSpan(clickableSpan, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置点击区域
        privacySsb.setSpan(clickableSpan2, 58, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySsb.setSpan(new ForegroundColorSpan(Color.parseColor("#3072F6")), 58, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, so neither link
        // would open.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(privacySsb);

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before a listener is set does nothing; this handler does not close the
                // dialog, so closing is left to the listener.
                if (disagreeListener == null) {
                    return;
                }
                disagreeListener.onAction();
            }
        });
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the cancel button: no listener, no action, and the dialog stays
                // open.
                if (agreeListener == null) {
                    return;
                }
                agreeListener.onAction();

            }
        });

    }

    /**
     * Declares no methods and is not referenced in this class.
     */
    public interface OkClickListen{


    }


}
