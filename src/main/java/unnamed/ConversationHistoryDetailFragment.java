/*
 * Shows the conversation records saved on one day as a bubble list. onCreate reads the day's start
 * timestamp from the arguments. onViewCreated sets up the list, then queries the DAO on the io
 * scheduler for CONVERSATION records from that timestamp up to one calendar day later, and
 * delivers the result on the main thread. Subscriptions go into one CompositeDisposable that
 * onDestroyView clears, so a result arriving after the view is gone is not delivered.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentConversationHistoryDetailBinding;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class ConversationHistoryDetailFragment extends BaseFragment<FragmentConversationHistoryDetailBinding> {
   /**
    * Start of the day to show, in epoch milliseconds; it stays 0 when no argument was given, and 0
    * leads to the empty state.
    */
   public long dateTimestamp;
   public TranslationRecordDao recordDao;
   public ConversationHistoryBubbleAdapter adapter;
   /**
    * Holds the record query subscription; onDestroyView clears it rather than disposing it, so it
    * can take new subscriptions if the view is created again.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_conversation_history_detail;
   }

   @Override
   public final void initObserveForever() {

   }

   @Override
   public final void removeObserveForever() {

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Bundle arguments = getArguments();
      if (arguments != null) {
         dateTimestamp = arguments.getLong("arg_date_timestamp", 0L);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      recordDao = TranslationDatabase.getInstance(requireContext()).translationRecordDao();

      requireContext();
      adapter = new ConversationHistoryBubbleAdapter();

      LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
      mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
      mViewDataBinding.recyclerView.setAdapter(adapter);

      // Share one view pool and tune caching for the list
      RecyclerView recyclerView = mViewDataBinding.recyclerView;
      RecyclerView.RecycledViewPool sharedPool = ModeSelector.sharedPool;
      // The pool comes from ModeSelector and is shared, so the cap of 25 recycled views for view
      // type 4 set below holds for every list that uses it.
      if (recyclerView != null) {
         recyclerView.setRecycledViewPool(sharedPool);
         recyclerView.setItemViewCacheSize(5);
         recyclerView.setHasFixedSize(true);
         recyclerView.setNestedScrollingEnabled(true);
      }
      sharedPool.setMaxRecycledViews(4, 25);

      // Set click listener for text items
      adapter.setOnTextClickListener(new TextClickCallback(this, 2));

      // Load records for the specific date and type
      if (dateTimestamp > 0) {
         // The end bound is the same clock time on the next calendar day; adding through Calendar
         // rather than a fixed number of milliseconds keeps month and year rollover right.
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(dateTimestamp);
         cal.add(Calendar.DATE, 1);
         long nextDateTimestamp = cal.getTimeInMillis();

         Disposable disposable = recordDao.getRecordsByDateAndTypeSync("CONVERSATION", dateTimestamp, nextDateTimestamp)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(
                         new RecordListConsumer(this, 0),
                         new RecordErrorConsumer(this, 0)
                 );

         disposables.add(disposable);
      } else {
         // With no date, no query runs and the empty state shows at once.
         showRecords(new ArrayList<>());
      }
   }


   /**
    * Switches between the empty-state layout and the list; on an empty list the adapter keeps any
    * records it already held, and they stay hidden along with the list.
    */
   public final void showRecords(ArrayList records) {
      boolean isEmpty = records.isEmpty();
      // contentLayout is the layout's emptyStateLayout.
      mViewDataBinding.contentLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
      mViewDataBinding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

      if (!isEmpty) {
         adapter.setRecords(records);
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      disposables.clear();
   }
}
