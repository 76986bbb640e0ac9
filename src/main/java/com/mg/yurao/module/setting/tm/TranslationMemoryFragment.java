/*
 * Lists translation memory entries in a RecyclerView filtered by the search box, and offers TMX
 * import, TMX export and clear-all from the options menu. Each search runs on a single background
 * thread through ResultsUpdateRunnable, so queries execute one at a time in the order they were
 * made. Row actions, the clear confirmation and both file pickers all go to TmActionHandler, each
 * with a different numeric mode. The translation memory is looked up again on every search, and if
 * none is available the empty state is shown instead.
 */
package com.mg.yurao.module.setting.tm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TmAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentTranslationMemoryBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ResultsUpdateRunnable;
import unnamed.TmActionHandler;

/**
 * 翻译记忆库 (Translation Memory, TM) 管理界面：
 * 展示记忆条目列表，
 * 支持搜索、编辑、删除、清空，以及 TMX 文件的导入导出。
 */
public class TranslationMemoryFragment extends BaseFragment<FragmentTranslationMemoryBinding> {

    public TmAdapter adapter;
    /**
     * A single thread, so searches execute in submission order; it is shut down in onDestroyView.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_translation_memory;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup options menu
        setHasOptionsMenu(true);

        // Setup Action Callback Binders
        adapter = new TmAdapter(TmAdapter.DIFF_CALLBACK);
        // The second argument selects which action the shared handler performs; delete, confirm
        // and edit each have their own value.
        adapter.setOnDeleteClickListener(new TmActionHandler(this, 1));
        adapter.setOnConfirmClickListener(new TmActionHandler(this, 2));
        adapter.setOnEditClickListener(new TmActionHandler(this, 3));

        binding.rvTranslationMemory.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTranslationMemory.setAdapter(adapter);

        // Setup Search functionality
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so whitespace-only input counts as empty: "  " hides the clear button
                // and searches with null, while " cat " searches for "cat".
                String query = s.toString().trim();
                binding.btnClearSearch.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                search(query.isEmpty() ? null : query);
            }
        });

        binding.btnClearSearch.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which hides this button and runs
            // search(null), so no direct search call is needed here.
            binding.etSearch.setText("");
        });

        // Initial Load
        search(null);
    }

    @Override
    public void initView() {}

    @Override
    public void releaseResources() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After shutdown the executor accepts no new tasks, though searches already submitted
        // still run.
        executor.shutdown();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Item ids 1, 2 and 3 must match the checks in onOptionsItemSelected.
        menu.add(0, 1, 1, R.string.tm_import_tmx);
        menu.add(0, 2, 2, R.string.tm_export_tmx);
        menu.add(0, 3, 3, R.string.tm_clear_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == 1) {
            // Limits the document picker to the two XML MIME types.
            importLauncher.launch(new String[]{"text/xml", "application/xml"});
            return true;
        } else if (id == 2) {
            // Only the suggested file name in the system save dialog; the user can change it.
            exportLauncher.launch("translation_memory.tmx");
            return true;
        } else if (id == 3) {
            // Clearing waits for the confirmation dialog, and handler mode 0 receives the choice.
            UnifiedDialogHelper.showConfirmDialog(requireContext(), getString(R.string.tm_clear_all),
                getString(R.string.tm_clear_confirm), new TmActionHandler(this, 0));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // --- Helpers and Engine Hooks ---

    @Nullable
    public final ITranslationMemory getTranslationMemory() {
        // Any exception, including requireContext on a detached fragment, yields null, which
        // search treats as no memory available.
        try {
            return MangoAnalyzerTranslator.getInstance(requireContext()).translationMemory;
        } catch (Exception e) {
            return null;
        }
    }

    public final void search(@Nullable String query) {
        ITranslationMemory tm = getTranslationMemory();
        if (tm == null) {
            // With no memory, the empty state is shown synchronously and no background work is
            // queued.
            showEmptyState();
            return;
        }
        // The query is null both for the first load and whenever the box is blank.
        executor.execute(new ResultsUpdateRunnable(this, 29, query, tm));
    }

    public final void showEmptyState() {
        binding.rvTranslationMemory.setVisibility(View.GONE);
        binding.tvEntryCount.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        // Passing null to submitList empties the adapter's list.
        adapter.submitList(null);
    }

    public final void showToastIfAttached(String msg) {
        // A call after the fragment detaches is ignored instead of making a toast with no context.
        if (isAdded() && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registered in field initializers because registerForActivityResult must be called before the
     * fragment is created; the chosen Uri goes to handler mode 4.
     */
    public final ActivityResultLauncher<String[]> importLauncher =
        registerForActivityResult(new ActivityResultContracts.OpenDocument(), new TmActionHandler(this, 4));

    /**
     * Export uses handler mode 5 with the Uri the user picked in the save dialog.
     */
    public final ActivityResultLauncher<String> exportLauncher =
        registerForActivityResult(new ActivityResultContracts.CreateDocument(), new TmActionHandler(this, 5));
}
