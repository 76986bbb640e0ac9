package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

public final class BindingHelper {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * A binding already stored on the view wins. Otherwise the layout is found from the view's
     * string tag.
     */
    public static <T extends BaseViewHolder> T getBinding(View view) {
        int sdkInt = BaseViewHolder.SDK_INT;
        BaseViewHolder binding;
        if (view != null) {
            binding = (BaseViewHolder) view.getTag(ResourceIds2.dataBinding);
        } else {
            binding = null;
        }
        if (binding != null) {
            return (T) binding;
        }
        Object data = view.getTag();
        if (data instanceof String) {
            String tag = (String) data;
            MergedDataBinderMapper mapper = BindingHelper.mapper;
            int layoutId = mapper.d(tag);
            // A layout id of 0 means the tag names no known layout.
            if (layoutId != 0) {
                return (T) mapper.b(null, view, layoutId);
            }
            Assertions.fail(MessageFormatter2.join(data, "View is not a binding layout. Tag: "));
            return null;
        }
        Assertions.fail("View is not a binding layout");
        return null;
    }

    /**
     * Binds the children from startChild onward. For example, 5 children before and 6 after gives
     * a count of 1, so child 5 is bound alone.
     */
    public static <T extends BaseViewHolder> T bindRange(DataBindingComponent bindingComponent, ViewGroup parent, int startChild, int layoutId) {
        int childCount = parent.getChildCount();
        int count = childCount - startChild;
        MergedDataBinderMapper mapper = BindingHelper.mapper;
        if (count == 1) {
            return (T) mapper.b(bindingComponent, parent.getChildAt(childCount - 1), layoutId);
        }
        View[] children = new View[count];
        for (int i = 0; i < count; ++i) {
            children[i] = parent.getChildAt(i + startChild);
        }
        return (T) mapper.c(bindingComponent, children, layoutId);
    }

    public static <T extends BaseViewHolder> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        // When attaching, inflate returns the parent, so the new children are found from the child
        // count taken before.
        int groupCountBefore = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return useChildren ? bindRange(bindingComponent, parent, groupCountBefore, layoutId) : (T) mapper.b(bindingComponent, view, layoutId);
    }
}
