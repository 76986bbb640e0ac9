package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.file.cloud.CloudTranslateActivity;

/**
 * Entries of the file tab. Kind 0: the image card, which picks images for translation; kind 1: the
 * cloud button, which opens cloud document translation (the formats the local pickers don't take).
 */
public final class FileViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FileViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FileTranslateFragment fragment = (FileTranslateFragment) target;
        if (!fragment.isAdded()) return;
        switch (kind) {
            case 0:
                // The image card (FragmentFileV4BindingImpl hands fileTypeImage in as dividerTop).
                fragment.startPickWithType("image");
                return;
            case 1:
                // The cloud button (cloudTranslateBtn, handed in as imageFrame).
                fragment.startActivity(new Intent(fragment.requireContext(), CloudTranslateActivity.class));
                return;
            default:
                return;
        }
    }
}
