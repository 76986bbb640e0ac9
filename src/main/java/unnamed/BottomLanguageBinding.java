package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of bottom_language_layout (the bottom language picker sheet) under the names
 * LanguagePickerDialog uses: close button, search field, the swap button between the two
 * languages, progress bar, the language list and the source and target language labels.
 * BottomLanguageLayoutBinding, the generated binding of that layout, passes its views here.
 */
public abstract class BottomLanguageBinding extends BaseBinding {
    public final ImageView closeView;
    public final TextInputEditText searchEdit;
    public final ImageView switchView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView sourceLanguageView;
    public final TextView targetLanguageView;

    public BottomLanguageBinding(Object bindingComponent, View root,
            ImageView closeView,
            TextInputEditText searchEdit,
            ImageView switchView,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            TextView sourceLanguageView,
            TextView targetLanguageView) {
        super(root, 0, bindingComponent);
        this.closeView = closeView;
        this.searchEdit = searchEdit;
        this.switchView = switchView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.sourceLanguageView = sourceLanguageView;
        this.targetLanguageView = targetLanguageView;
    }
}
