/*
 * Lists the document elements held by FileBitmapUtils in a vertical RecyclerView. It also
 * subscribes a single observer to the DOC_TRANSLATION_COMPLETE bus event with observeForever.
 * Because observeForever ignores lifecycle, the subscription lasts until removeObserveForever
 * removes that same observer instance.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.HashSet;
import java.util.List;

public class DocTranslateFragment extends BaseBindingFragment<DocTranslateBinding> {

    public DocumentAdapter adapter;
    public List<DocElement> items;

    /**
     * Created once per fragment so that registration and removal refer to the identical object. A
     * fresh instance at removal would leave the original registered.
     */
    public final ChangeObserver3 resultObserver = new ChangeObserver3(this, 0);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_doc_translate;
    }

    @Override
    public final void initObserveForever() {
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE")
                .observeForever(resultObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // items holds the file holder's own list reference, not a copy.
        items = FileBitmapUtils.getInstance().docElements;

        adapter = new DocumentAdapter(items, mViewDataBinding.recyclerView, true);

        // A LinearLayoutManager built this way lays rows out vertically by default.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE")
                .removeObserver(resultObserver);
    }
}
