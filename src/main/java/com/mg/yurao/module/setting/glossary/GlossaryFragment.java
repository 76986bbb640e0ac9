/*
 * Lists glossary entries with search, per-entry edit and delete, and a clear-all menu action.
 * Entries come from the translator singleton's glossary provider. The first load and each search
 * change hand the query and provider to a task on a single background thread. The fragment exposes
 * showEmptyState and showToastIfAttached for handling results, and the same listener class serves
 * the confirm dialog, edit and delete callbacks.
 */
package com.mg.yurao.module.setting.glossary;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.yurao.R;
import com.mg.yurao.adapter.GlossaryAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentGlossaryBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CloseClickListener;
import unnamed.GlossaryActionListener;
import unnamed.ResultsUpdateRunnable;

/**
 * 术语表Fragment
 */
public class GlossaryFragment extends BaseFragment<FragmentGlossaryBinding> {

    public GlossaryAdapter adapter;
    /**
     * Has one worker thread, so queued searches run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_glossary;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Item id 1 is the value onOptionsItemSelected matches to open the clear-all confirmation.
        menu.add(0, 1, 0, R.string.glossary_clear_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 1) {
            UnifiedDialogHelper.showConfirmDialog(
                    requireContext(),
                    getString(R.string.glossary_clear_all),
                    getString(R.string.glossary_clear_confirm),
                    new GlossaryActionListener(this)
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Required so that onCreateOptionsMenu is called and the clear-all item appears.
        setHasOptionsMenu(true);

        // 初始化RecyclerView
        adapter = new GlossaryAdapter(GlossaryAdapter.diffCallback);
        adapter.setOnDeleteClickListener(new GlossaryActionListener(this));
        adapter.setOnEditClickListener(new GlossaryActionListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // 初始化搜索功能
        binding.etSearch.addTextChangedListener(new GlossarySearchWatcher(this));

        binding.ivClear.setOnClickListener(new CloseClickListener(this, 17));

        // Null stands for no search text, matching how the search watcher maps an empty query.
        loadGlossary(null);
    }

    /**
     * Any exception while getting the translator instance becomes null, which loadGlossary turns
     * into the empty state instead of a crash.
     */
    public final IGlossaryProvider getProvider() {
        try {
            return MangoAnalyzerTranslator.getInstance(requireContext()).glossaryProvider;
        } catch (Exception e) {
            return null;
        }
    }

    public final void loadGlossary(String query) {
        IGlossaryProvider provider = getProvider();
        // Without a provider nothing is queued, and the empty view is shown directly on the
        // calling thread.
        if (provider == null) {
            showEmptyState();
            return;
        }

        // 在后台线程执行查询
        executor.execute(new ResultsUpdateRunnable(
                this, 13, query, provider
        ));

    }

    /**
     * 显示空状态
     */
    public final void showEmptyState() {
        // Both the list and the first empty text are hidden, leaving only tvEmpty2 visible;
        // submitting null then clears the adapter's list.
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.GONE);
        binding.tvEmpty2.setVisibility(View.VISIBLE);
        adapter.submitList(null);
    }

    public final void showToastIfAttached(String msg) {
        // Skips the toast when the fragment is detached, so late callers never pass a null context
        // to Toast.
        if (isAdded() && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fragment销毁时释放资源
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // shutdown lets already queued searches finish but rejects new ones.
        executor.shutdown();
    }

    @Override
    public final void releaseResources() {

    }
}
