/*
 * Shows one saved translation history item: the screenshot, loaded with Glide from its file path
 * or replaced by a placeholder, plus the original and translated text, with a hint-coloured
 * message when either is empty. onCreate reads the item from the arguments, and onViewCreated
 * records the orientation and wires listeners before binding content. When the orientation
 * changes, the root view is swapped for a freshly inflated layout, and the listeners and content
 * are bound again. The copy actions put text on the clipboard and report the outcome in a toast.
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
import com.mg.yurao.databinding.FragmentScreenTranslationDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

public class TranslationDetailFragment extends BaseFragment<FragmentScreenTranslationDetailBinding> {
    /**
     * 0 is ORIENTATION_UNDEFINED, so onConfigurationChanged ignores every change until
     * onViewCreated stores a real value.
     */
    public int orientation = 0;
    /**
     * Null until onCreate finds it under "arg_item"; while it is null, bindContent does nothing.
     */
    public TranslationHistoryItem translationItem;

    public final void bindContent() {
        if (this.translationItem == null || this.mViewDataBinding == null) {
            return;
        }
        String filePath = this.translationItem.getFilePath();
        // An empty path and a file that no longer exists both fall back to the placeholder.
        if (TextUtils.isEmpty(filePath)) {
            showPlaceholder();
        } else {
            File file = new File(filePath);
            if (!file.exists()) {
                showPlaceholder();
            } else {
                try {
                    Context context = getContext();
                    // Throws when the fragment has no context; the catch below turns that into the
                    // placeholder.
                    com.bumptech.glide.util.Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    com.bumptech.glide.Glide.with(this).load(file).into(this.mViewDataBinding.screenshotImage);
                    this.mViewDataBinding.screenshotImage.setVisibility(View.VISIBLE);
                    this.mViewDataBinding.noScreenshotLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                    showPlaceholder();
                }
            }
        }
        // Text is bound even when the screenshot failed, because the image branch never returns
        // early.
        String originalText = this.translationItem.getOriginalText();
        if (!TextUtils.isEmpty(originalText)) {
            this.mViewDataBinding.originalText.setText(originalText);
        } else {
            this.mViewDataBinding.originalText.setText(R.string.no_content_to_copy);
            this.mViewDataBinding.originalText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }
        String translatedText = this.translationItem.getTranslatedText();
        if (!TextUtils.isEmpty(translatedText)) {
            this.mViewDataBinding.translatedText.setText(translatedText);
        } else {
            this.mViewDataBinding.translatedText.setText(R.string.no_content_to_copy);
            this.mViewDataBinding.translatedText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_screen_translation_detail;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int current = this.orientation;
        if (current == Configuration.ORIENTATION_UNDEFINED) {
            return;
        }
        int newOrientation = configuration.orientation;
        if (current != newOrientation) {
            // Stored before the view check, so a later change back to this same orientation is
            // ignored even if this call returns early.
            this.orientation = newOrientation;
            if (getView() == null || getActivity() == null) {
                return;
            }
            // Falls back to getView() when no binding exists, so the current root can still be
            // found and replaced.
            View currentView = this.mViewDataBinding != null ? this.mViewDataBinding.getRoot() : getView();
            ViewGroup viewGroup = (ViewGroup) currentView.getParent();
            if (viewGroup != null) {
                // Swap in a freshly inflated layout for the new orientation at the same position
                int indexOfChild = viewGroup.indexOfChild(currentView);
                viewGroup.removeView(currentView);
                // Inflated with attachToRoot false so it can be added by hand at the old child
                // index, keeping sibling order.
                View inflate = getLayoutInflater().inflate(R.layout.fragment_screen_translation_detail, viewGroup, false);
                viewGroup.addView(inflate, indexOfChild);
                // The new binding drops the old views' listeners and content, so bindListeners and
                // bindContent must run after this assignment.
                this.mViewDataBinding = androidx.databinding.DataBindingUtil.bind(inflate);
                bindListeners();
                bindContent();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.translationItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Records the orientation here, which onConfigurationChanged needs before it will react to
        // a change.
        this.orientation = getResources().getConfiguration().orientation;
        bindListeners();
        bindContent();
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * Hides the image and shows the no-screenshot layout; it is a no-op without a binding.
     */
    public final void showPlaceholder() {
        if (this.mViewDataBinding == null) {
            return;
        }
        this.mViewDataBinding.screenshotImage.setVisibility(View.GONE);
        this.mViewDataBinding.noScreenshotLayout.setVisibility(View.VISIBLE);
    }

    public final void copyText(String text, boolean isOriginal) {
        // Guards against calls while detached, since the toasts and clipboard access need a
        // context.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(getString(isOriginal ? R.string.original_text : R.string.translated_text), text));
            Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns when no binding exists; it is called again after each layout swap because the newly
     * inflated views start with no listeners.
     */
    public final void bindListeners() {
        if (this.mViewDataBinding == null) {
            return;
        }
        this.mViewDataBinding.copyOriginal.setOnClickListener(new ClickHandler2(this, 8));
        this.mViewDataBinding.copyTranslated.setOnClickListener(new ViewClickHandler(this, 7));
        this.mViewDataBinding.screenshotImage.setOnClickListener(new NoOpClickListener());
    }
}
