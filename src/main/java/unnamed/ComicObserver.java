package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.setting.SettingComicFragment;

/**
 * LiveEventBus observers of SettingComicFragment: 0 the font type changed, 1 the comic orientation
 * changed. The payload is only a signal; the current value is read back from the settings.
 */
public final class ComicObserver implements Observer<String> {
    public final int mode;
    public final Object target;

    public ComicObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(String value) {
        SettingComicFragment fragment = (SettingComicFragment) target;
        if (!fragment.isAdded()) return;
        switch (mode) {
            case 0:
                fragment.binding.typefaceTextview.setText(fragment.getFontName(AppHelper.getTypefaceType(fragment.requireContext())));
                ComicClickListener.changed(fragment);
                break;
            case 1:
                fragment.binding.comicOrientationTextview.setText(fragment.getOrientationName(AppHelper.getComicOrientation(fragment.requireContext())));
                break;
            default:
                break;
        }
    }
}
