/*
 * Runs an AI action only after one-time consent on the special channel. On any other channel, or
 * once the consent flag is stored as true, the action runs at once. Otherwise a two-button dialog
 * is shown, and only its agree listener stores the flag and runs the action.
 */
package unnamed;

import android.content.Context;

import com.mg.yurao.R;

/**
 * 渠道合规：特殊渠道 AI 标注开启后，AI 相关功能在首次使用前弹出一次性知情同意弹窗。
 */
public final class AiConsentGate {

    private static final String KEY_AI_CONSENT = "ai_compliance_first_consent";

    /**
     * AI 功能入口统一调用。若当前环境开启 AI 标注且用户尚未首次同意，
     * 弹出知情同意弹窗；同意后写入 SP 再执行 action；非特殊渠道直接执行。
     */
    public static void runWithAiConsent(android.content.Context context, Runnable action) {
        // The channel check and the preference store use the application context, while the dialog
        // and its strings use the passed context.
        android.content.Context appCtx = context.getApplicationContext();
        if (!AppHelper.isSpecialChannel(appCtx)) {
            action.run();
            return;
        }
        if (PreferenceStore2.getInstance(appCtx).getBoolean(KEY_AI_CONSENT, false)) {
            action.run();
            return;
        }
        DialogFactory.createTwoButtonDialog(
                context,
                context.getString(R.string.ai_consent_title),
                context.getString(R.string.ai_consent_message),
                context.getString(R.string.ai_consent_agree),
                context.getString(R.string.ai_consent_cancel),
                dialog -> {
                    // PreferenceStore2 writes at once; there is no editor to apply
                    PreferenceStore2.getInstance(appCtx).putBoolean(KEY_AI_CONSENT, true);
                    // The flag is stored before the action runs, so the dialog is not offered
                    // again even if the action throws.
                    action.run();
                },
                null);
    }
}
