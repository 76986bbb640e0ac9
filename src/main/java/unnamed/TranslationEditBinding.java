/*
 * Abstract binding for a translation edit screen that stores final references to its source and
 * target inputs, its action buttons and its result list, all handed in by a subclass constructor;
 * it has no logic beyond that.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TranslationEditBinding extends BaseBinding {
    public final MaterialButton clearButton;
    public final MaterialButton copyButton;
    public final MaterialButton favoriteButton;
    public final TextInputEditText sourceInput;
    public final MaterialButton speakButton;
    public final RecyclerView resultList;
    public final MaterialButton swapButton;
    public final TextInputEditText targetInput;
    public final MaterialButton translateButton;

    /**
     * Arguments are matched by position, and six of them are MaterialButtons: materialButton is
     * translate, and materialButton2 to 6 are swap, clear, copy, speak and favorite, so reordering
     * them still compiles but wires the wrong buttons. The first TextInputEditText is the source
     * input and the second is the target input.
     */
    public TranslationEditBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, RecyclerView recyclerView) {
        super(view, 0, bindingComponent);
        this.translateButton = materialButton;
        this.sourceInput = textInputEditText;
        this.targetInput = textInputEditText2;
        this.swapButton = materialButton2;
        this.clearButton = materialButton3;
        this.copyButton = materialButton4;
        this.speakButton = materialButton5;
        this.favoriteButton = materialButton6;
        this.resultList = recyclerView;
    }
}
