package unnamed;

import android.view.View;

import com.mg.yurao.module.image.ImageFragment;

/** ImageFragment's shutter button (kind 2): takes a picture to translate. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((ImageFragment) target).takePicture();
                return;
            default:
                return;
        }
    }
}
