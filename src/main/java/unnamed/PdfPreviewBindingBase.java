/*
 * Base binding for the PDF preview layout: it passes two text views to the generated superclass
 * and also keeps them as primaryText and secondaryText.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class PdfPreviewBindingBase extends com.mg.yurao.databinding.FragmentPdfPreviewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public PdfPreviewBindingBase(DataBindingComponent bindingComponent, View itemView, TextView primary, TextView secondary) {
        super(bindingComponent, itemView, 0, primary, secondary);
        primaryText = primary;
        secondaryText = secondary;
    }
}
