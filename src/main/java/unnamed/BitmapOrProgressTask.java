/*
 * Runnable with two modes, chosen by which constructor built it: kind 0 sets a bitmap on an
 * ImageView, and kind 1 stores a task's progress through the manager's taskDao. Inside run, the
 * owner and payload fields are cast back to their real types according to kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapOrProgressTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final int value;
    public final Object payload;

    public BitmapOrProgressTask(DocTranslateManager manager, String taskId, int progress) {
        this.kind = 1;
        this.owner = manager;
        this.payload = taskId;
        this.value = progress;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ImageView imageView = (ImageView) owner;
                Bitmap bitmap = (Bitmap) payload;
                Object tag = imageView.getTag();
                boolean matches;
                // The bitmap is applied only if the view's tag still holds the position it was
                // requested for; for example, a view now tagged 5 ignores a bitmap for position 4.
                if (tag instanceof Integer && ((Integer) tag).intValue() == value) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    imageView.setImageBitmap(bitmap);
                }
                break;
            default:
                DocTranslateManager manager = (DocTranslateManager) owner;
                String taskId = (String) payload;

                try {
                    // The timestamp is taken when the task runs, not when it is created, and any
                    // exception from the update is caught, so run does not throw.
                    manager.taskDao.updateProgress(taskId, value, System.currentTimeMillis());
                } catch (Exception ignored) {
                    ;
                }
        }

    }

    public BitmapOrProgressTask(ImageView imageView, int position, Bitmap bitmap) {
        this.kind = 0;
        this.owner = imageView;
        this.value = position;
        this.payload = bitmap;
    }
}
