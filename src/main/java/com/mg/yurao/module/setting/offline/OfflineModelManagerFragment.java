/*
 * Builds a settings screen that lists every language in LANGUAGE_CODES with its downloaded state,
 * and lets the user download or delete the offline model for each one. onViewCreated wires the
 * buttons and the adapter, then loadModels fills the list twice: first from the manager's local
 * record, then again after the asynchronous ML Kit query. Row actions go to the shared
 * OfflineModelManager, and its callbacks post back to the UI thread only while the fragment is
 * attached. The binding exists only between onCreateView and onDestroyView, so every method that
 * touches it must run in that window.
 */
package com.mg.yurao.module.setting.offline;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentOfflineModelManagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CloseClickListener;
import unnamed.ModelListCallback;
import unnamed.ModelListErrorListener;

/**
 * 离线模型管理界面
 * 管理ML Kit离线翻译语言包，支持下载、删除操作
 */
public class OfflineModelManagerFragment extends Fragment {

    /**
     * Null after onDestroyView, so code that reaches it from a late callback needs the view to
     * still exist.
     */
    public FragmentOfflineModelManagerBinding binding;
    /**
     * Its items field holds the current rows; submitList replaces it and updateProgress reads it.
     */
    public OfflineModelAdapter adapter;
    /**
     * Set in onViewCreated before loadModels runs; it is null until then, and both row actions
     * depend on it.
     */
    public OfflineModelManager modelManager;

    // 可管理的离线语言代码列表（59种语言）
    public static final String[] LANGUAGE_CODES = {
        "zh", "en", "ja", "ko", "fr", "de", "es", "it", "pt", "ru",
        "ar", "hi", "th", "vi", "id", "ms", "nl", "pl", "tr", "uk",
        "cs", "da", "fi", "el", "he", "hu", "no", "ro", "sk", "sv",
        "bg", "hr", "ca", "et", "lv", "lt", "sl", "af", "sq", "be",
        "bn", "cy", "eo", "fa", "ga", "gl", "gu", "ht", "is", "ka",
        "kn", "mk", "mr", "mt", "sw", "ta", "te", "tl", "ur"
    };

    // 语言名称资源映射
    public static final HashMap<String, Integer> LANGUAGE_NAME_RES = new HashMap<>();
    static {
        // A code missing from this map is shown by loadModels as its upper-cased code, for example
        // "zh" would appear as "ZH".
        LANGUAGE_NAME_RES.put("zh", R.string.language_Chinese);
        LANGUAGE_NAME_RES.put("en", R.string.language_English);
        LANGUAGE_NAME_RES.put("ja", R.string.language_Japanese);
        LANGUAGE_NAME_RES.put("ko", R.string.language_Korean);
        LANGUAGE_NAME_RES.put("fr", R.string.language_French);
        LANGUAGE_NAME_RES.put("de", R.string.language_German);
        LANGUAGE_NAME_RES.put("es", R.string.language_Spanish);
        LANGUAGE_NAME_RES.put("it", R.string.language_Italian);
        LANGUAGE_NAME_RES.put("pt", R.string.language_Portuguese);
        LANGUAGE_NAME_RES.put("ru", R.string.language_Russian);
        LANGUAGE_NAME_RES.put("ar", R.string.language_Arabic);
        LANGUAGE_NAME_RES.put("hi", R.string.language_Hindi);
        LANGUAGE_NAME_RES.put("th", R.string.language_Thai);
        LANGUAGE_NAME_RES.put("vi", R.string.language_Vietnamese);
        LANGUAGE_NAME_RES.put("id", R.string.language_Indonesian);
        LANGUAGE_NAME_RES.put("ms", R.string.language_Malay);
        LANGUAGE_NAME_RES.put("nl", R.string.language_Dutch);
        LANGUAGE_NAME_RES.put("pl", R.string.language_Polish);
        LANGUAGE_NAME_RES.put("tr", R.string.language_Turkish);
        LANGUAGE_NAME_RES.put("uk", R.string.language_Ukrainian);
        LANGUAGE_NAME_RES.put("cs", R.string.language_Czech);
        LANGUAGE_NAME_RES.put("da", R.string.language_Danish);
        LANGUAGE_NAME_RES.put("fi", R.string.language_Finnish);
        LANGUAGE_NAME_RES.put("el", R.string.language_Greek);
        LANGUAGE_NAME_RES.put("he", R.string.language_Hebrew);
        LANGUAGE_NAME_RES.put("hu", R.string.language_Hungarian);
        LANGUAGE_NAME_RES.put("no", R.string.language_Norwegian);
        LANGUAGE_NAME_RES.put("ro", R.string.language_Romanian);
        LANGUAGE_NAME_RES.put("sk", R.string.language_Slovak);
        LANGUAGE_NAME_RES.put("sv", R.string.language_Swedish);
        LANGUAGE_NAME_RES.put("bg", R.string.language_Bulgarian);
        LANGUAGE_NAME_RES.put("hr", R.string.language_Croatian);
        LANGUAGE_NAME_RES.put("ca", R.string.language_Catalan);
        LANGUAGE_NAME_RES.put("et", R.string.language_Estonian);
        LANGUAGE_NAME_RES.put("lv", R.string.language_Latvian);
        LANGUAGE_NAME_RES.put("lt", R.string.language_Lithuanian);
        LANGUAGE_NAME_RES.put("sl", R.string.language_Slovenian);
        LANGUAGE_NAME_RES.put("af", R.string.language_Afrikaans);
        LANGUAGE_NAME_RES.put("sq", R.string.language_Albanian);
        LANGUAGE_NAME_RES.put("be", R.string.language_Belarusian);
        LANGUAGE_NAME_RES.put("bn", R.string.language_Bengali);
        LANGUAGE_NAME_RES.put("cy", R.string.language_Welsh);
        LANGUAGE_NAME_RES.put("eo", R.string.language_Esperanto);
        LANGUAGE_NAME_RES.put("fa", R.string.language_Persian);
        LANGUAGE_NAME_RES.put("ga", R.string.language_Irish);
        LANGUAGE_NAME_RES.put("gl", R.string.language_Galician);
        LANGUAGE_NAME_RES.put("gu", R.string.language_Gujarati);
        LANGUAGE_NAME_RES.put("ht", R.string.language_Haitian);
        LANGUAGE_NAME_RES.put("is", R.string.language_Icelandic);
        LANGUAGE_NAME_RES.put("ka", R.string.language_Georgian);
        LANGUAGE_NAME_RES.put("kn", R.string.language_Kannada);
        LANGUAGE_NAME_RES.put("mk", R.string.language_Macedonian);
        LANGUAGE_NAME_RES.put("mr", R.string.language_Marathi);
        LANGUAGE_NAME_RES.put("mt", R.string.language_Maltese);
        LANGUAGE_NAME_RES.put("sw", R.string.language_Swahili);
        LANGUAGE_NAME_RES.put("ta", R.string.language_Tamil);
        LANGUAGE_NAME_RES.put("te", R.string.language_Telugu);
        LANGUAGE_NAME_RES.put("tl", R.string.language_Tagalog);
        LANGUAGE_NAME_RES.put("ur", R.string.language_Urdu);
    }

    /**
     * 根据适配器当前数据刷新已下载数量统计
     */
    public static void updateProgress(OfflineModelManagerFragment fragment) {
        // Recomputes the same counters that submitList sets, using the adapter's current rows; for
        // example, 3 ready rows out of 59 give max 59, progress 3 and the text "3 / 59".
        List<OfflineModelItem> items = fragment.adapter.items;
        int downloaded = 0;
        for (OfflineModelItem item : items) {
            if (item.ready) {
                downloaded++;
            }
        }
        int size = items.size();
        fragment.binding.progressStorage.setMax(size);
        fragment.binding.progressStorage.setProgress(downloaded);
        fragment.binding.tvDownloadedCount.setText(downloaded + " / " + size);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOfflineModelManagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        modelManager = OfflineModelManager.getInstance(requireContext());

        // 初始化按钮点击事件
        binding.btnRefresh.setOnClickListener(new CloseClickListener(this, 20));
        binding.btnDownloadAll.setOnClickListener(new ModelPreloadTask(this));

        // 配置列表
        binding.rvDownloadedModels.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts with an empty list so the RecyclerView has an adapter at once; loadModels
        // supplies the rows.
        adapter = new OfflineModelAdapter(requireContext(), new java.util.ArrayList<>());
        adapter.setOnItemActionListener(new OfflineModelAdapter.OnItemActionListener() {
            @Override
            public void onDownloadRequested(@NonNull OfflineModelItem item, int position) {
                // Marks the row busy before the asynchronous call so the UI shows the request at
                // once; the callback later reports against the same position.
                adapter.setItemDownloading(position, true);
                // For example, tapping Japanese requests the "ja"/"en" pair, while tapping English
                // requests "en"/"zh".
                String code = item.languageCode;
                // 英语与中文配对下载，其它语言与英语配对
                modelManager.downloadLanguagePair(code, code.equals("en") ? "zh" : "en",
                        new DownloadProgressListenerCallback(OfflineModelManagerFragment.this, item, position));
            }

            @Override
            public void onDeleteRequested(@NonNull OfflineModelItem item, int position) {
                // Deletion runs only from the OK button; cancel closes the dialog and leaves the
                // row untouched.
                new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.offline_delete_title)
                    .setMessage(getString(R.string.offline_delete_confirm, item.languageName))
                    .setPositiveButton(android.R.string.ok, (d, w) -> deleteModel(item, position))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            }
        });
        binding.rvDownloadedModels.setAdapter(adapter);

        // Called last because it uses both adapter and modelManager, which are set above.
        loadModels();
    }

    /**
     * 加载所有语言长名到 UI 上
     */
    public final void loadModels() {
        binding.progressLoading.setVisibility(View.VISIBLE);

        // 查询本地记录的已下载模型，先预填下载状态
        java.util.HashSet<String> downloadedCodes = modelManager.getDownloadedModels();

        // One row per code in LANGUAGE_CODES order, so a row's position equals the code's index in
        // that array.
        ArrayList<OfflineModelItem> items = new ArrayList<>();
        for (String code : LANGUAGE_CODES) {
            OfflineModelItem item = new OfflineModelItem();
            item.languageCode = code;
            Integer resId = LANGUAGE_NAME_RES.get(code);
            String name;
            if (resId != null) {
                try {
                    // If the resource lookup fails, the name falls back to the upper-cased code
                    // instead of aborting the whole list.
                    name = getString(resId);
                } catch (Exception e) {
                    name = code.toUpperCase();
                }
            } else {
                name = code.toUpperCase();
            }
            item.languageName = name;
            // Prefilled from the manager's local record so the first render already shows a likely
            // state before the ML Kit answer arrives.
            item.ready = downloadedCodes.contains(code);
            items.add(item);
        }

        // Shows the prefilled list immediately; the asynchronous query below may change the ready
        // flags afterwards.
        submitList(items);

        // 异步向 ML Kit 查询已下载的模型，再更新一遍列表
        ModelListCallback callback = new ModelListCallback(this, items, 10);
        // getDownloadedModels returns a Task; success and failure each get a listener that wraps
        // the same callback, so both outcomes reach one handler.
        modelManager.remoteModelManager.getDownloadedModels(TranslateRemoteModel.class)
                .addOnSuccessListener(new ModelListCallback(modelManager, callback, 9))
                .addOnFailureListener(new ModelListErrorListener(callback, 28));
    }

    /**
     * 提交列表变更到 RecyclerView 并更新数量统计
     */
    public final void submitList(ArrayList<OfflineModelItem> items) {
        // Counts ready rows for the progress bar and the "downloaded / total" label; for example,
        // 5 ready rows out of 59 show "5 / 59".
        int downloadedCount = 0;
        for (OfflineModelItem item : items) {
            if (item.ready) {
                downloadedCount++;
            }
        }

        int totalSize = items.size();
        binding.progressStorage.setMax(totalSize);
        binding.progressStorage.setProgress(downloadedCount);
        binding.tvDownloadedCount.setText(downloadedCount + " / " + totalSize);

        // The diff is calculated before adapter.items is replaced, so anything the diff callback
        // reads from the adapter is still the old list; the updates are dispatched after the swap
        // so the adapter's notifications match its new data.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OfflineModelDiffCallback(adapter, items));
        adapter.items = items;
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        // Makes the list visible on every submission, including one with no ready rows.
        binding.rvDownloadedModels.setVisibility(View.VISIBLE);
    }

    /**
     * 删除模型
     */
    private void deleteModel(OfflineModelItem item, int position) {
        // Reuses the downloading flag to show the row as busy while the delete runs.
        adapter.setItemDownloading(position, true);

        // The callback keeps item and position so its results update the row the user chose.
        modelManager.deleteModel(item.languageCode, new OfflineModelDeleteCallback(this, item, position));
    }

    /**
     * 下载进度监听器
     */
    static class DownloadProgressListenerCallback implements OfflineModelManager.DownloadCallback {
        public final OfflineModelItem item;
        public final int position;
        public final OfflineModelManagerFragment fragment;

        public DownloadProgressListenerCallback(OfflineModelManagerFragment fragment, OfflineModelItem item, int position) {
            this.item = item;
            this.position = position;
            this.fragment = fragment;
        }

        /**
         * Nothing is posted on start because the row was already marked busy when the download was
         * requested.
         */
        @Override public void onStart() {}
        
        @Override
        public void onProgress(int downloadProgress) {
            // Progress may arrive off the UI thread, hence the hop; once the fragment is detached,
            // the update is dropped instead of letting requireActivity throw.
            if (fragment.isAdded()) {
                fragment.requireActivity().runOnUiThread(new DownloadProgressRunnable(this, downloadProgress, 1));
            }
        }

        @Override
        public void onSuccess() {
            if (fragment.isAdded()) {
                // Posts the row update with the item and position captured when the download was
                // requested.
                fragment.requireActivity().runOnUiThread(new UIUpdateRunnable(this, item, position, 1));
            }
        }

        @Override
        public void onFailure(Exception e) {
            if (fragment.isAdded()) {
                // Unlike onProgress, this passes the row position and flag 0 to the same runnable
                // type; the exception itself is not forwarded.
                fragment.requireActivity().runOnUiThread(new DownloadProgressRunnable(this, position, 0));
            }
        }
    }
}
