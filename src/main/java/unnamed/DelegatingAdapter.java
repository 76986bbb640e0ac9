package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.internal.CheckableImageButton;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;

/**
 * Listener on a TextInputStartLayout's start icon: when the icon's focusability changes, its
 * tooltip is set again from its content description. As an IOFunction it appends the given text
 * to the target Appendable.
 */
public final class DelegatingAdapter implements CheckableImageButton.OnFocusableChangedListener, IOFunction {
    public final Object target;

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) throws IOException {
        return ((Appendable) this.target).append((CharSequence) obj);
    }

    @Override
    public void onFocusableChanged(View view, boolean focusable) {
        CheckableImageButton checkableImageButton = ((TextInputStartLayout) this.target).startIconView;
        TooltipCompat.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }
}
