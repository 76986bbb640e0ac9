package unnamed;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mg.translation.vo.ConversationVO;

import java.util.List;

/**
 * View type of a conversation row. Kind 0: the entry's own item type (0 source side, 1 translate
 * side).
 */
public final class ItemTypeMapper implements BaseMultiItemAdapter.OnItemViewTypeListener<ConversationVO> {
    public final int kind;

    public ItemTypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int onItemViewType(int position, List<? extends ConversationVO> list) {
        ConversationVO item = list.get(position);
        return item == null ? 0 : item.getItemType();
    }
}
