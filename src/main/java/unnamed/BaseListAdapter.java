package unnamed;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 * Multi-type list adapter over a list of items (the library's BaseMultiItemAdapter): each view
 * type's rows come from the delegate registered with addItemType.
 */
public abstract class BaseListAdapter<T> extends BaseMultiItemAdapter<T> {

    public BaseListAdapter(List<? extends T> data) {
        super(data);
    }
}
