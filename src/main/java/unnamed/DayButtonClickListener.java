package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.yurao.module.userinfo.task.DayVO;

/**
 * A tap on a task row or its button opens that task. The task screen (com.mg.yurao...TaskFragment,
 * BaseQuickAdapter of DayVO) and its older copy (unnamed.TaskFragment, BaseRecyclerAdapter of
 * FileItem) both use it.
 */
public final class DayButtonClickListener implements BaseQuickAdapter.OnItemChildClickListener<DayVO>,
        BaseQuickAdapter.OnItemClickListener<DayVO>, BaseRecyclerAdapter.ItemClickListener {
    public final Object target;

    public DayButtonClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(BaseQuickAdapter<DayVO, ?> adapter, View view, int position) {
        DayVO item = adapter.getItem(position);
        if (item != null) {
            ((com.mg.yurao.module.userinfo.task.TaskFragment) target).handleTaskClick(position, item);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<DayVO, ?> adapter, View view, int position) {
        onClick(adapter, view, position);
    }

    @Override
    public final void onItemClick(BaseRecyclerAdapter adapter, int position) {
        if (position < 0 || position >= adapter.items.size()) return;
        ((TaskFragment) target).onTaskClick(position, (FileItem) adapter.items.get(position));
    }
}
