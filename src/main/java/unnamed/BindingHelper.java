package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding entry points under the name the unnamed screens call; the work is
 * DataBindingUtil's, which finds the layout's binding through the registered mappers.
 */
public final class BindingHelper {

    /**
     * The binding already stored on the view, or a new one made from the view's layout tag.
     * Throws IllegalArgumentException when the view is not a binding layout.
     */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        T binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : DataBindingUtil.bind(view);
    }

    /**
     * Inflates layoutId into parent and returns its binding, as DataBindingUtil.inflate does.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
