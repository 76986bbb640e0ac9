/*
 * Holds four untyped arguments and a kind selector, and on run either finishes an image step in a
 * translation fragment or opens the VK captcha screen. Kind 0 reads its arguments as a fragment,
 * two bitmaps and an activity; any other kind reads them as a context, a URL and two integers. The
 * casts in run must match the order in which the constructor received the arguments, or run fails
 * with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.vk.api.sdk.ui.VKCaptchaActivity;

public final class ActivityLaunchRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 for the fragment case, any other value for the captcha case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActivityLaunchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FileTranslateFragment fragment = (FileTranslateFragment) this.first;
                Bitmap originBitmap = (Bitmap) this.second;
                Bitmap mergeBitmap = (Bitmap) this.third;
                FragmentActivity activity = (FragmentActivity) this.fourth;
                // A fragment that is no longer added gets no loading change, toast or launch, so a
                // detached fragment's UI is never touched.
                if (fragment.isAdded()) {
                    fragment.setLoadingVisible(false);
                    // Both bitmaps must be present; they are stored on the shared FileBitmapUtils
                    // instance before the preview activity starts.
                    if (originBitmap != null && mergeBitmap != null) {
                        FileBitmapUtils helper = FileBitmapUtils.getInstance();
                        helper.sourceBitmap = originBitmap;
                        helper.setBitmap(mergeBitmap);
                        fragment.launchTarget(ImagePreviewActivity.class);
                        return;
                    }
                    // If either bitmap is null, the invalid-path message is shown instead of the
                    // preview.
                    Toast.makeText(activity, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                Context context = (Context) this.first;
                String url = (String) this.second;
                Integer height = (Integer) this.third;
                Integer width = (Integer) this.fourth;
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity; the extras
                // go under the keys "key_url", "key_height" and "key_width".
                context.startActivity(new Intent(context, VKCaptchaActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("key_url", url)
                        .putExtra("key_height", height)
                        .putExtra("key_width", width));
                return;
        }
    }
}
