package unnamed;

/**
 * Runs on the UI thread from any thread.
 * mode 5: hides the file tab's progress footer that TaskRunnable4 (mode 4) shows
 * (FileTranslateFragment.hideProgress); nothing is done once the fragment's view is gone.
 */
public final class HideProgressTask implements Runnable {
    public final Object target;
    public final int mode;

    public HideProgressTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 5:
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                if (!fragment.isAdded() || fragment.mViewDataBinding == null) {
                    return;
                }
                fragment.setLoadingVisible(false);
                break;
        }
    }
}
