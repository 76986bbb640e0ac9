/*
 * Binding that keeps one FrameLayout from its layout and passes the root, zero and the binding
 * component to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class FullTranslationViewBinding extends BaseBinding {
  public final FrameLayout frameLayout;

  public FullTranslationViewBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout) {
    super(_root,0, _bindingComponent);
    this.frameLayout = frameLayout;
  }
}
