/*
 * Shows saved conversation translations as date groups in a RecyclerView, or an empty-state
 * container when there are none. onViewCreated opens the record DAO, builds the adapter and the
 * list, then starts a load; onResume starts another. Each load queries records of file type
 * CONVERSATION on the io scheduler and delivers to RecordListConsumer or HistoryErrorConsumer on
 * the main thread. Subscriptions collect in disposables until onDestroyView clears them, and
 * showRecords switches between the list and the empty container.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ConversationHistoryFragment extends BaseBindingFragment<FragmentConversationHistoryGroupBinding> {

    public ConversationDateGroupAdapter adapter;
    public TranslationRecordDao recordDao;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_conversation_history_group;
    }

    @Override
    public final void initObserveForever() {

    }

    @Override
    public final void removeObserveForever() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Initialize database
        recordDao = TranslationDatabase.getInstance(requireContext()).translationRecordDao();
        
        // Initialize recyclerview
        adapter = new ConversationDateGroupAdapter(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        
        // Optimize RecyclerView performance - reuse viewholder
        RecyclerView recyclerView = mViewDataBinding.recyclerView;
        // The pool comes from a static field, so any other list that uses the same field shares
        // recycled ViewHolders with this one.
        RecyclerView.RecycledViewPool viewPool = ModeSelector.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setItemViewCacheSize(5); // Cache view count
            // Tells RecyclerView that adapter content changes do not resize the list itself, so it
            // can skip a full relayout.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        // Set pool size
        viewPool.setMaxRecycledViews(4, 20);
        
        // Set date group click listener
        adapter.setOnDateGroupClickListener(new DateGroupClickListener(this, 0));
        
        // Load conversation records
        loadConversationRecords();
    }
    
    /**
     * Runs from both onViewCreated and onResume, so a first showing starts two queries; each stays
     * in disposables until the view is destroyed.
     */
    public final void loadConversationRecords() {
        Disposable disposable = recordDao.getRecordsByFileTypeSync("CONVERSATION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordListConsumer(this, 2), new HistoryErrorConsumer(this, 0));
        // Keeping the subscription lets onDestroyView dispose a query still in flight, so no
        // result arrives after the view is gone.
        disposables.add(disposable);
    }
    
    /**
     * An empty list shows the container and hides the list; a non-empty one does the reverse and
     * hands the records to the adapter. On an empty result the adapter keeps its previous rows,
     * hidden.
     */
    public final void showRecords(ArrayList records) {
        boolean isEmpty = records.isEmpty();
        mViewDataBinding.container.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewDataBinding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        
        if (!isEmpty) {
            adapter.setRecords(records);
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clean up RxJava subscriptions
        disposables.clear();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        
        // Refresh conversation records when resuming
        loadConversationRecords();
    }
}
