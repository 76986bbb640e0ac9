/*
 * Shows one translation history entry: a stored screenshot if its file exists, the original text,
 * the translated text and an optional AI explanation, each with a copy button. onCreate reads the
 * item from the arguments. onViewCreated records the orientation and splits the stored translation
 * into text and explanation, and bindContent pushes that state into the binding. On a real
 * orientation change the layout is inflated again in place, and listeners and content are bound
 * anew from the three text fields.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentStoryHistoryDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

import org.json.JSONObject;

public class HistoryDetailFragment extends BaseFragment<FragmentStoryHistoryDetailBinding> {
    public int orientation = 0;
    /**
     * These start empty, never null, so bindContent can pick the placeholder with
     * TextUtils.isEmpty alone.
     */
    public String originalText = "";
    public String translatedText = "";
    public String aiExplanation = "";
    public TranslationHistoryItem historyItem;

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_story_history_detail;
    }

    public final void bindContent() {
        // Does nothing before an item has been loaded or while no binding exists.
        if (this.historyItem != null && this.mViewDataBinding != null) {
            String filePath;
            filePath = this.historyItem.getFilePath();
            // An empty path, a missing file or a failed Glide start all fall back to the
            // no-screenshot layout.
            if (!TextUtils.isEmpty(filePath)) {
                File imageFile = new File(filePath);
                if (imageFile.exists()) {
                    try {
                        Context context = getContext();
                        // On a detached fragment the context is null, so this check throws and the
                        // catch shows the empty state instead of starting a load.
                        com.bumptech.glide.util.Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                        com.bumptech.glide.Glide.with(this).load(imageFile).into(this.mViewDataBinding.screenshotImage);
                        this.mViewDataBinding.screenshotImage.setVisibility(View.VISIBLE);
                        this.mViewDataBinding.noScreenshotLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.getMessage();
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }

            if (!TextUtils.isEmpty(this.originalText)) {
                this.mViewDataBinding.originalText.setText(this.originalText);
            } else {
                // Empty text shows the no-content string in the hint colour.
                this.mViewDataBinding.originalText.setText(R.string.no_content_to_copy);
                this.mViewDataBinding.originalText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
            }

            if (!TextUtils.isEmpty(this.translatedText)) {
                this.mViewDataBinding.translatedText.setText(this.translatedText);
            } else {
                this.mViewDataBinding.translatedText.setText(R.string.no_content_to_copy);
                this.mViewDataBinding.translatedText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
            }

            // The whole explanation section is hidden when there is no explanation, not just its
            // text.
            if (!TextUtils.isEmpty(this.aiExplanation)) {
                this.mViewDataBinding.aiExplanationSection.setVisibility(View.VISIBLE);
                this.mViewDataBinding.aiExplanationText.setText(this.aiExplanation);
            } else {
                this.mViewDataBinding.aiExplanationSection.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // orientation stays UNDEFINED until onViewCreated runs, so no rebuild happens before the
        // view exists. After that, only a real orientation change triggers one.
        if (this.orientation != Configuration.ORIENTATION_UNDEFINED && this.orientation != newConfig.orientation) {
            this.orientation = newConfig.orientation;
            // Needs both a view and an activity. The new root replaces the old one at the same
            // child index, so sibling order is kept.
            if (getView() != null && getActivity() != null) {
                // Uses the binding's root when a binding exists and falls back to getView
                // otherwise.
                View currentView = this.mViewDataBinding != null ? this.mViewDataBinding.getRoot() : getView();
                ViewGroup viewGroup = (ViewGroup) currentView.getParent();
                if (viewGroup != null) {
                    int indexOfChild = viewGroup.indexOfChild(currentView);
                    viewGroup.removeView(currentView);
                    // Inflated with attachToRoot false so it can be inserted at the saved index by
                    // hand.
                    View inflate = getLayoutInflater().inflate(R.layout.fragment_story_history_detail, viewGroup, false);
                    viewGroup.addView(inflate, indexOfChild);
                    // The listeners and text belonged to the discarded views, so both must be
                    // bound again on the new binding.
                    this.mViewDataBinding = BindingHelper.getBinding(inflate);
                    bindClickListeners();
                    bindContent();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments historyItem stays null, and bindContent then leaves the layout
        // untouched.
        if (getArguments() != null) {
            this.historyItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recorded first, so later configuration changes have a real value to compare against.
        this.orientation = getResources().getConfiguration().orientation;
        bindClickListeners();

        if (this.historyItem != null) {
            // A null original text becomes empty.
            this.originalText = this.historyItem.getOriginalText() != null ? this.historyItem.getOriginalText() : "";
            String str = this.historyItem.getTranslatedText();
            // The stored translation is read as JSON with text and aiExplanation keys; a missing
            // key gives an empty string.
            if (TextUtils.isEmpty(str)) {
                this.translatedText = "";
                this.aiExplanation = "";
            } else {
                try {
                    // A value that is not JSON, such as a plain "hello", throws here and is shown
                    // as the translation as is, with no explanation.
                    JSONObject jSONObject = new JSONObject(str);
                    this.translatedText = jSONObject.optString("text", "");
                    this.aiExplanation = jSONObject.optString("aiExplanation", "");
                } catch (Exception e) {
                    this.translatedText = str;
                    this.aiExplanation = "";
                }
            }
        }
        bindContent();
    }

    public final void copyText(String text, boolean isOriginal) {
        // Skipped while detached, because both the toast and the clipboard need a context.
        if (isAdded() && getContext() != null) {
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the localized original or translated label, chosen by
                // isOriginal.
                ClipData clip = ClipData.newPlainText(getString(isOriginal ? R.string.original_text : R.string.translated_text), text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.getMessage();
                Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void bindClickListeners() {
        if (this.mViewDataBinding == null) return;

        // Called from onViewCreated and after each rebuild, so clicks are always wired to the
        // current views.
        this.mViewDataBinding.copyOriginal.setOnClickListener(new DispatchClickListener(this, 19));
        this.mViewDataBinding.copyTranslated.setOnClickListener(new ClickDispatcher(this, 15));
        this.mViewDataBinding.copyAiExplanation.setOnClickListener(new ViewClickDispatcher(this, 14));
        this.mViewDataBinding.screenshotImage.setOnClickListener(new NoOpClickListener());
    }

    public final void showEmptyState() {
        if (this.mViewDataBinding == null) return;
        this.mViewDataBinding.screenshotImage.setVisibility(View.GONE);
        this.mViewDataBinding.noScreenshotLayout.setVisibility(View.VISIBLE);
    }
}
