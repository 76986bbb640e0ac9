package unnamed;

import com.mg.translation.ai.AiEngineType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Rewrite screen of the text tab (its rewrite button starts it with the input text). The text is
 * translated again through AiTranslationManager in one of its four styles (formal, casual,
 * concise, detailed), between the text tab's source and target languages; the result can be
 * copied.
 */
public class TextRewriteActivity extends BaseToolbarActivity {
    public static final String EXTRA_INPUT_TEXT = "input_text";

    @Override
    public final Fragment getContentFragment() {
        RewriteFragment fragment = new RewriteFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, getIntent() != null ? getIntent().getStringExtra(EXTRA_INPUT_TEXT) : null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.quick_optimize);
    }

    /**
     * The screen's content. BaseActivity binds only the layouts the data binding mapper knows, so
     * the rewrite views sit in this fragment, inside activity_base.
     */
    public static class RewriteFragment extends Fragment {
        // Same limit the text tab names in its dialog (AiTranslationManager's daily count).
        private static final int AI_DAILY_LIMIT = 10;

        public String inputText;
        public TextView resultText;
        public View progress;
        /** Bumped for every request, so only the reply to the latest tone is shown. */
        public int requestId;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.activity_text_rewrite, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            inputText = getArguments() != null ? getArguments().getString(EXTRA_INPUT_TEXT) : null;
            ((TextView) view.findViewById(R.id.rewriteInputText)).setText(inputText);
            resultText = view.findViewById(R.id.rewriteResultText);
            progress = view.findViewById(R.id.rewriteProgress);
            // The tone keys are the ones AiTranslationManager turns into a style line of the prompt.
            view.findViewById(R.id.rewriteFormalBtn).setOnClickListener(v -> rewrite("formal"));
            view.findViewById(R.id.rewriteCasualBtn).setOnClickListener(v -> rewrite("casual"));
            view.findViewById(R.id.rewriteConciseBtn).setOnClickListener(v -> rewrite("concise"));
            view.findViewById(R.id.rewriteDetailedBtn).setOnClickListener(v -> rewrite("detailed"));
            view.findViewById(R.id.rewriteCopyBtn).setOnClickListener(v -> copyResult());
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            resultText = null;
            progress = null;
        }

        public void rewrite(String tone) {
            if (TextUtils.isEmpty(inputText)) {
                toast(getString(R.string.result_edittext_empty_str));
                return;
            }
            Context context = requireContext();
            PreferenceStore2 prefs = PreferenceStore2.getInstance(context.getApplicationContext());
            String srcLang = prefs.getString("text_source_country_language", null);
            String dstLang = prefs.getString("text_translate_country_language", null);
            AiTranslationManager manager = AiTranslationManager.getInstance();
            if (!manager.hasAvailableProvider(context, dstLang)) {
                toast(getString(StringResources.translate_error_str));
                return;
            }
            // Free users get the daily AI quota only; the manager spends it when a provider answers.
            if (!manager.hasQuotaLeft(context)) {
                showAiLimitDialog();
                return;
            }
            int currentRequest = ++requestId;
            if (progress != null) progress.setVisibility(View.VISIBLE);
            // Only the masked text goes to the providers, as on the text tab.
            List<AiEngineType> providers = Arrays.asList(
                    AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU, AiEngineType.QWEN_GENERAL);
            manager.tryTranslate(context, providers, 0, IntentHelper.maskSensitiveText(inputText),
                    srcLang, dstLang, tone, false, result -> onRewriteResult(currentRequest, result));
        }

        public void onRewriteResult(int request, TextEntry result) {
            if (request != requestId || !isAdded() || resultText == null) return;
            if (progress != null) progress.setVisibility(View.GONE);
            if (result == null || TextUtils.isEmpty(result.title)) {
                toast(getString(StringResources.translate_error_str));
                return;
            }
            resultText.setText(IntentHelper.maskSensitiveWords(result.title));
        }

        public void copyResult() {
            String text = resultText != null ? resultText.getText().toString().trim() : "";
            if (TextUtils.isEmpty(text)) {
                toast(getString(R.string.no_content_to_copy));
                return;
            }
            BaseUtils.copy(requireContext(), text);
            toast(getString(R.string.clip_data_success));
        }

        public void showAiLimitDialog() {
            if (!(getActivity() instanceof TextRewriteActivity)) return;
            String tips = getString(R.string.ai_enhance_daily_limit_reached, AI_DAILY_LIMIT);
            ((TextRewriteActivity) getActivity()).showTipsDialog(tips, getString(R.string.ai_enhance_go_vip), getString(R.string.cancel),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            if (isAdded()) startActivity(new Intent(requireContext(), VipActivity.class));
                        }

                        @Override
                        public void onCancel() {}
                    });
        }

        public void toast(String text) {
            if (getActivity() instanceof TextRewriteActivity) {
                ((TextRewriteActivity) getActivity()).showToast(text);
            }
        }
    }
}
