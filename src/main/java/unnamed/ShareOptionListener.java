package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The share choices for an image in the file tab's history: 0 the translated image, 1 the original
 * and the translated image together for comparison, 2 the texts.
 */
public final class ShareOptionListener implements DialogInterface.OnClickListener {
    public final FileTranslateFragment fragment;
    public final TranslationHistoryItem item;

    public ShareOptionListener(FileTranslateFragment fragment, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!fragment.isAdded()) return;
        switch (which) {
            case 0:
                fragment.shareFile(item.getResultFilePath());
                break;
            case 1: {
                // Sent as two images in one share, since the pair is the comparison.
                ArrayList<Uri> uris = new ArrayList<>();
                String authority = fragment.requireContext().getPackageName() + ".fileprovider";
                for (String path : new String[]{item.getFilePath(), item.getResultFilePath()}) {
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        uris.add(FileProvider.getUriForFile(fragment.requireContext(), authority, new File(path)));
                    }
                }
                if (uris.size() < 2) {
                    fragment.shareFile(item.getResultFilePath());
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, null));
                break;
            }
            default:
                fragment.shareTextContent(item);
                break;
        }
        dialog.dismiss();
    }
}
