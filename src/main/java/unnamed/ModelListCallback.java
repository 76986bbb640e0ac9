package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.yurao.module.setting.offline.OfflineModelItem;
import com.mg.yurao.module.setting.offline.OfflineModelManagerFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The offline settings' check of which ML Kit models are really on the device. Mode 9 is the
 * query's success listener (target the OfflineModelManager, second the mode 10 callback): it
 * remembers each downloaded language and hands the codes on. Mode 10 (target the fragment, second
 * the shown rows) marks the rows and redraws the list on the UI thread.
 */
public final class ModelListCallback implements OnSuccessListener<Set<TranslateRemoteModel>> {
    public final Object target;
    public final Object second;
    public final int mode;

    public ModelListCallback(Object target, Object second, int mode) {
        this.target = target;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Set<TranslateRemoteModel> models) {
        OfflineModelManager manager = (OfflineModelManager) target;
        HashSet<String> codes = new HashSet<>();
        for (TranslateRemoteModel model : models) {
            codes.add(model.getLanguage());
            manager.addDownloadedModel(model.getLanguage());
        }
        ((ModelListCallback) second).onCodes(codes);
    }

    /** Mode 10: codes is null when the query failed, and the rows keep the stored guess. */
    public final void onCodes(HashSet<String> codes) {
        OfflineModelManagerFragment fragment = (OfflineModelManagerFragment) target;
        ArrayList<OfflineModelItem> items = (ArrayList<OfflineModelItem>) second;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.requireActivity().runOnUiThread(() -> {
            if (fragment.binding == null) {
                return;
            }
            fragment.binding.progressLoading.setVisibility(android.view.View.GONE);
            if (codes != null) {
                // The shown rows are marked in place: each row's button and the download and delete
                // callbacks hold these items. The same list diffs equal to itself, so the rows are
                // redrawn here.
                for (OfflineModelItem item : items) {
                    item.ready = codes.contains(item.languageCode);
                }
                fragment.submitList(items);
                fragment.adapter.notifyDataSetChanged();
            }
        });
    }
}
