/*
 * Handles a dialog button press for an offline translation language. It marks the row as
 * downloading, then asks ML Kit's model manager to delete that language's downloaded model.
 * Success and failure are reported through listeners that share one ModelHolder, which holds the
 * fragment, the language and the row position.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

public final class ModelDownloadClickListener implements DialogInterface.OnClickListener {

    public final OfflineModelManagerFragment owner;
    public final OfflineModelLanguageItem language;
    public final int position;

    public ModelDownloadClickListener(OfflineModelManagerFragment owner, OfflineModelLanguageItem language, int position) {
        this.owner = owner;
        this.language = language;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.adapter.setDownloading(position, true);
        OfflineModelManager manager = owner.viewModel;
        String languageCode = language.code;
        ModelHolder holder = new ModelHolder(owner, language, position);
        manager.getClass();
        // A code that normalizes to null fails at once through the holder, without calling the
        // model manager.
        String normalized = OfflineModelManager.normalizeLanguageCode(languageCode);
        if (normalized == null) {
            new IllegalArgumentException("Unsupported language");
            holder.notifyFailed();
            return;
        }

        // The model is built from the normalized code, while the success listener receives the
        // original code.
        TranslateRemoteModel model = new TranslateRemoteModel.Builder(normalized).build();
        manager.modelManager.deleteDownloadedModel(model)
            .addOnSuccessListener(new ModelDownloadSuccessListener(manager, languageCode, holder))
            .addOnFailureListener(new ModelFailureListener(holder));
    }
}
