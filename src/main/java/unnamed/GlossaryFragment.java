/*
 * Shows the glossary from the translation manager as a list and wires text changes in the search
 * field, row edit and delete clicks, and a clear-all menu item to their handlers. Queries run on a
 * single-thread executor owned by the fragment and post their results back to the main thread,
 * which shows either the rows or an empty state. onViewCreated sets up the adapter and list and
 * then loads the whole glossary once. onDestroy shuts the executor down.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.yurao.R;
import com.mg.yurao.adapter.GlossaryAdapter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlossaryFragment extends BaseFragment<GlossaryBindingBase> {

    /**
     * A single thread, so queries run in the order they are issued and their results are posted to
     * the main thread in that same order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public GlossaryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_glossary;
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final void initObserveForever() {
    }

    /**
     * Returns null instead of throwing when the manager can't be obtained, for example when
     * requireContext throws because the fragment is no longer attached; queryGlossary treats null
     * as an empty glossary.
     */
    public final IGlossaryProvider getGlossaryDao() {
        try {
            TranslateManager tm = TranslateManager.getInstance(requireContext());

            return tm.glossaryManager;

        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 1 is the id that onOptionsItemSelected checks for.
        menu.add(0, 1, 0, R.string.glossary_clear_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Nothing is cleared here; the confirmation dialog reports its answer to a
        // MultiCallbackHandler2 of kind 5.
        if (item.getItemId() == 1) {
            String title = getString(R.string.glossary_clear_all);
            String message = getString(R.string.glossary_clear_confirm);

            DialogFactory.showOkCancelDialog(requireContext(), title, message, new MultiCallbackHandler2(this, 5));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu is not called, and the clear-all item would not
        // appear.
        setHasOptionsMenu(true);

        // Created before queryGlossary runs below, because queryGlossary can call showEmptyState
        // at once, and that uses the adapter.
        adapter = new GlossaryAdapter(GlossaryAdapter.diffCallback);


        adapter.setOnDeleteClickListener(new CallbackAdapter4(this, 5));
        adapter.setOnEditClickListener(this::showEditDialog);

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.recyclerView.setAdapter(adapter);

        mViewDataBinding.editText.addTextChangedListener(new GlossarySearchWatcher(this));
        mViewDataBinding.imageView.setOnClickListener(new FeedbackClickListener2(this, 5));

        queryGlossary(null);
    }

    public final void queryGlossary(String keyword) {
        IGlossaryProvider gm = getGlossaryDao();
        // Without a manager the empty state is shown at once and no work is queued.
        if (gm == null) {
            showEmptyState();
            return;
        }

        // Queried on the executor (the whole list for a null keyword); the rows or the empty
        // state are shown on the main thread, as long as the view is still there.
        Runnable appImpl = () -> {
            ArrayList<IGlossaryProvider.GlossaryItem> items;
            try {
                // An empty keyword is treated like null, because TextUtils.isEmpty is true for
                // both; any exception from the provider turns into a null list, which is shown as
                // the empty state.
                items = TextUtils.isEmpty(keyword) ? gm.getAll() : gm.search(keyword);
            } catch (Exception e) {
                items = null;
            }
            // Copied into a variable that is assigned only once, so the posted lambda can capture
            // it.
            ArrayList<IGlossaryProvider.GlossaryItem> result = items;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isAdded() || mViewDataBinding == null) return;
                if (result == null || result.isEmpty()) {
                    showEmptyState();
                    return;
                }
                // The empty-state container and title are hidden whenever there are rows to show.
                mViewDataBinding.container.setVisibility(View.GONE);
                mViewDataBinding.titleView.setVisibility(View.GONE);
                mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                adapter.submitList(result);
            });
        };
        executor.execute(appImpl);
    }

    /**
     * Assumes mViewDataBinding and adapter are already set and that it runs on the main thread,
     * because it touches views.
     */
    public final void showEmptyState() {
        mViewDataBinding.recyclerView.setVisibility(View.GONE);

        mViewDataBinding.titleView.setVisibility(View.GONE);
        mViewDataBinding.container.setVisibility(View.VISIBLE);

        // A null list clears every row from the adapter.
        adapter.submitList(null);
    }

    /**
     * A row's edit button: the translation in a field above a confirm button; GlossaryEditClickListener
     * saves a changed translation and closes the dialog.
     */
    public final void showEditDialog(IGlossaryProvider.GlossaryItem item) {
        // Skipped once the fragment is detached, because requireContext below would throw.
        if (item == null || !isAdded()) return;
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(requireContext());
        input.setText(item.translatedText);
        TextView confirm = new TextView(requireContext());
        confirm.setText(R.string.confirm);
        layout.addView(input);
        layout.addView(confirm);
        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(requireContext());
        builder.customView = layout;
        UnifiedBaseDialog dialog = builder.build();
        // Attached after build because the listener needs the built dialog in order to close it.
        confirm.setOnClickListener(new GlossaryEditClickListener(this, input, item, dialog));
        dialog.show();
    }

    public final void showToastIfAttached(String s) {
        // A result that arrives after the fragment has detached shows no toast.
        if(isAdded() && getContext()!= null){
            Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The query thread stops with the fragment. Queries already queued still run.
        executor.shutdown();
    }
}
