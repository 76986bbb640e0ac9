package unnamed;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written binding classes: the library's ViewDataBinding, plus the root view as a
 * field (root and rootView name the same view) and public forms of the static helpers that the
 * binding mappers and fragments call from outside a binding class.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public final View root;
    public final View rootView;

    /**
     * bindingComponent is a DataBindingComponent or null.
     */
    public BaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.rootView = root;
    }

    /**
     * Finds the views of a binding layout: index 0 is root, the tagged views and the views whose
     * ids are in viewsWithIds follow at their indices.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] collectViews(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] bindViews(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] I(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Inflates layoutId and returns its binding, as DataBindingUtil.inflate does.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
