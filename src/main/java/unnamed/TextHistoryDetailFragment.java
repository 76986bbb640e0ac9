package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTranslationHistoryDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * Shows the original and translated text of one text history item, passed in the arguments under
 * "arg_item"; TranslationHistoryDetailActivity saves it to a file through its menu.
 */
public class TextHistoryDetailFragment extends BaseFragment<FragmentTranslationHistoryDetailBinding> {
    public TranslationHistoryItem translationItem;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_translation_history_detail;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without the "arg_item" argument, translationItem stays null and nothing is shown.
        if (getArguments() != null) {
            translationItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (translationItem == null || mViewDataBinding == null) {
            return;
        }
        FragmentTranslationHistoryDetailBinding binding = mViewDataBinding;
        // Empty text shows the no-content string, as on the screen translation detail.
        String originalText = translationItem.getOriginalText();
        if (TextUtils.isEmpty(originalText)) {
            binding.originalText.setText(R.string.no_content_to_copy);
        } else {
            binding.originalText.setText(originalText);
        }
        String translatedText = translationItem.getTranslatedText();
        if (TextUtils.isEmpty(translatedText)) {
            binding.translatedText.setText(R.string.no_content_to_copy);
        } else {
            binding.translatedText.setText(translatedText);
        }
    }
}
