/*
 * Screen that lists every supported offline translation language and shows whether its model is
 * downloaded. onViewCreated gets the OfflineModelManager, wires the refresh and download-all
 * buttons and the list adapter, then calls loadModels. loadModels builds items from the manager's
 * downloaded set and shows them at once. It then asks ML Kit's model manager for the downloaded
 * TranslateRemoteModel list and passes the result or the failure to a CallbackAdapter holding the
 * same items. showItems and updateProgress both derive the "downloaded / total" counter and
 * progress bar from an item list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentOfflineModelManagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class OfflineModelManagerFragment extends Fragment {

    /**
     * Set in onViewCreated; loadModels reads both its downloaded-code set and its ML Kit model
     * manager.
     */
    public OfflineModelManager viewModel;
    /**
     * Valid only between onCreateView and onDestroyView, so loadModels, showItems and
     * updateProgress must run only while the view exists.
     */
    public FragmentOfflineModelManagerBinding binding;
    /**
     * Its models field is the current item list: showItems replaces it and updateProgress counts
     * it.
     */
    public ModelAdapter adapter;
    /**
     * Display order of the list. loadModels makes one item per code, so it always builds 59 items.
     */
    public static final String[] SUPPORTED_LANGUAGE_CODES = {
        "zh","en","ja","ko","fr","de","es","it","pt","ru","ar","hi","th",
        "vi","id","ms","nl","pl","tr","uk","cs","da","fi","el","he","hu",
        "no","ro","sk","sv","bg","hr","ca","et","lv","lt","sl","af","sq",
        "be","bn","cy","eo","fa","ga","gl","gu","ht","is","ka","kn","mk",
        "mr","mt","sw","ta","te","tl","ur"
    };
    /**
     * Every code in SUPPORTED_LANGUAGE_CODES has an entry here. A code without one would be
     * labelled with its upper-cased code.
     */
    public static final HashMap<String, Integer> LANGUAGE_NAMES = new HashMap<>();

    static {
        LANGUAGE_NAMES.put("zh", R.string.language_Chinese);
        LANGUAGE_NAMES.put("en", R.string.language_English);
        LANGUAGE_NAMES.put("ja", R.string.language_Japanese);
        LANGUAGE_NAMES.put("ko", R.string.language_Korean);
        LANGUAGE_NAMES.put("fr", R.string.language_French);
        LANGUAGE_NAMES.put("de", R.string.language_German);
        LANGUAGE_NAMES.put("es", R.string.language_Spanish);
        LANGUAGE_NAMES.put("it", R.string.language_Italian);
        LANGUAGE_NAMES.put("pt", R.string.language_Portuguese);
        LANGUAGE_NAMES.put("ru", R.string.language_Russian);
        LANGUAGE_NAMES.put("ar", R.string.language_Arabic);
        LANGUAGE_NAMES.put("hi", R.string.language_Hindi);
        LANGUAGE_NAMES.put("th", R.string.language_Thai);
        LANGUAGE_NAMES.put("vi", R.string.language_Vietnamese);
        LANGUAGE_NAMES.put("id", R.string.language_Indonesian);
        LANGUAGE_NAMES.put("ms", R.string.language_Malay);
        LANGUAGE_NAMES.put("nl", R.string.language_Dutch);
        LANGUAGE_NAMES.put("pl", R.string.language_Polish);
        LANGUAGE_NAMES.put("tr", R.string.language_Turkish);
        LANGUAGE_NAMES.put("uk", R.string.language_Ukrainian);
        LANGUAGE_NAMES.put("cs", R.string.language_Czech);
        LANGUAGE_NAMES.put("da", R.string.language_Danish);
        LANGUAGE_NAMES.put("fi", R.string.language_Finnish);
        LANGUAGE_NAMES.put("el", R.string.language_Greek);
        LANGUAGE_NAMES.put("he", R.string.language_Hebrew);
        LANGUAGE_NAMES.put("hu", R.string.language_Hungarian);
        LANGUAGE_NAMES.put("no", R.string.language_Norwegian);
        LANGUAGE_NAMES.put("ro", R.string.language_Romanian);
        LANGUAGE_NAMES.put("sk", R.string.language_Slovak);
        LANGUAGE_NAMES.put("sv", R.string.language_Swedish);
        LANGUAGE_NAMES.put("bg", R.string.language_Bulgarian);
        LANGUAGE_NAMES.put("hr", R.string.language_Croatian);
        LANGUAGE_NAMES.put("ca", R.string.language_Catalan);
        LANGUAGE_NAMES.put("et", R.string.language_Estonian);
        LANGUAGE_NAMES.put("lv", R.string.language_Latvian);
        LANGUAGE_NAMES.put("lt", R.string.language_Lithuanian);
        LANGUAGE_NAMES.put("sl", R.string.language_Slovenian);
        LANGUAGE_NAMES.put("af", R.string.language_Afrikaans);
        LANGUAGE_NAMES.put("sq", R.string.language_Albanian);
        LANGUAGE_NAMES.put("be", R.string.language_Belarusian);
        LANGUAGE_NAMES.put("bn", R.string.language_Bengali);
        LANGUAGE_NAMES.put("cy", R.string.language_Welsh);
        LANGUAGE_NAMES.put("eo", R.string.language_Esperanto);
        LANGUAGE_NAMES.put("fa", R.string.language_Persian);
        LANGUAGE_NAMES.put("ga", R.string.language_Irish);
        LANGUAGE_NAMES.put("gl", R.string.language_Galician);
        LANGUAGE_NAMES.put("gu", R.string.language_Gujarati);
        LANGUAGE_NAMES.put("ht", R.string.language_Haitian);
        LANGUAGE_NAMES.put("is", R.string.language_Icelandic);
        LANGUAGE_NAMES.put("ka", R.string.language_Georgian);
        LANGUAGE_NAMES.put("kn", R.string.language_Kannada);
        LANGUAGE_NAMES.put("mk", R.string.language_Macedonian);
        LANGUAGE_NAMES.put("mr", R.string.language_Marathi);
        LANGUAGE_NAMES.put("mt", R.string.language_Maltese);
        LANGUAGE_NAMES.put("sw", R.string.language_Swahili);
        LANGUAGE_NAMES.put("ta", R.string.language_Tamil);
        LANGUAGE_NAMES.put("te", R.string.language_Telugu);
        LANGUAGE_NAMES.put("tl", R.string.language_Tagalog);
        LANGUAGE_NAMES.put("ur", R.string.language_Urdu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = (FragmentOfflineModelManagerBinding) BaseBinding.inflate(inflater,
                R.layout.fragment_offline_model_manager, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the old view hierarchy; from here on, nothing may touch the binding until the
        // next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        viewModel = OfflineModelManager.getInstance(requireContext());
        binding.btnRefresh.setOnClickListener(new ViewClickDispatcher2(this, 8));
        binding.btnDownloadAll.setOnClickListener(new ClickHandler8(this, 7));

        binding.rvDownloadedModels.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts with an empty list; loadModels fills it through showItems a few lines later.
        adapter = new ModelAdapter(requireContext(), new ArrayList<>());
        adapter.setOnItemActionListener(new ItemActionListener(this));
        binding.rvDownloadedModels.setAdapter(adapter);

        // Must come after the adapter is set, because showItems diffs against adapter.models.
        loadModels();
    }

    /**
     * Fills the list in two passes: first from the manager's own downloaded set, then again when
     * the asynchronous ML Kit query answers.
     */
    public final void loadModels() {
        binding.progressLoading.setVisibility(View.VISIBLE);
        HashSet<String> downloaded = viewModel.getDownloadedModels();
        ArrayList<OfflineModelLanguageItem> items = new ArrayList<>();
        for (String code : SUPPORTED_LANGUAGE_CODES) {
            OfflineModelLanguageItem item = new OfflineModelLanguageItem();
            item.code = code;
            // The label falls back to the upper-cased code when no resource exists or getString
            // throws, so "sw" would show as "SW".
            Integer nameRes = LANGUAGE_NAMES.get(code);
            String name = null;
            if (nameRes != null) {
                try {
                    name = getString(nameRes);
                } catch (Exception e) {
                    name = code.toUpperCase();
                }
            } else {
                name = code.toUpperCase();
            }
            item.label = name;
            // This is only a provisional flag; the ML Kit answer handled by the callback can
            // differ.
            item.downloaded = downloaded.contains(code);
            items.add(item);
        }
        // Shows the provisional list right away so the screen is filled while the query below
        // runs.
        showItems(items);

        // Refresh the list once the actually downloaded models are known
        OfflineModelManager manager = viewModel;
        // The callback receives the same items list built above.
        CallbackAdapter callback = new CallbackAdapter(this, items);
        manager.modelManager.getDownloadedModels(TranslateRemoteModel.class)
                .addOnSuccessListener(new DownloadedModelsListener(manager, callback))
                .addOnFailureListener(new TaskFailureListener(callback, 6));
    }

    /**
     * Sets the counter and bar from the list, so 3 downloaded out of 59 shows "3 / 59", then swaps
     * the list into the adapter.
     */
    public final void showItems(ArrayList<OfflineModelLanguageItem> items) {
        int downloadedCount = 0;
        Iterator<OfflineModelLanguageItem> countIter = items.iterator();
        while (countIter.hasNext()) {
            OfflineModelLanguageItem item = countIter.next();
            if (item.downloaded) {
                downloadedCount++;
            }
        }
        int total = items.size();
        binding.progressStorage.setMax(total);
        binding.progressStorage.setProgress(downloadedCount);
        binding.tvDownloadedCount.setText(downloadedCount + " / " + total);

        // Dispatch the list change to the adapter through DiffUtil
        ModelAdapter currentAdapter = adapter;
        // calculateDiff runs here, while adapter.models still holds the old list. Only after that
        // is the new list assigned, and then the updates are dispatched to the adapter.
        DiffUtil.DiffResult diffResult =
            DiffUtil.calculateDiff(new SubtitleDiffCallback(currentAdapter, items));
        currentAdapter.models = items;
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(currentAdapter));
        binding.rvDownloadedModels.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes the counter from adapter.models without changing the list; it needs a live
     * binding, like showItems.
     */
    public static void updateProgress(OfflineModelManagerFragment manager) {
        List<OfflineModelLanguageItem> models = manager.adapter.models;
        int downloadedCount = 0;
        Iterator<OfflineModelLanguageItem> downloadedCountComputeIter = models.iterator();
        while (downloadedCountComputeIter.hasNext()) {
            OfflineModelLanguageItem item = downloadedCountComputeIter.next();
            if (item.downloaded) {
                downloadedCount++;
            }
        }

        int total = models.size();
        manager.binding.progressStorage.setMax(total);
        manager.binding.progressStorage.setProgress(downloadedCount);
        manager.binding.tvDownloadedCount.setText(downloadedCount + " / " + total);
    }
}
