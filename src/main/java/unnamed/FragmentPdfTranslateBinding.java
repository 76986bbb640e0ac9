package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Holds the view of the fragment_pdf_translate layout (the translated text of a document).
 */
public abstract class FragmentPdfTranslateBinding extends BaseViewHolder {
    public final TextView contentText;

    public FragmentPdfTranslateBinding(DataBindingComponent dataBindingComponent, View view, TextView contentText) {
        super(view, 0, dataBindingComponent);
        this.contentText = contentText;
    }
}
