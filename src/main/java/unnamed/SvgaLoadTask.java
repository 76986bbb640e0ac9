package unnamed;

/**
 * One SVGA load on SvgaLoader's executor: the loaded animation goes to the callback, a failure to
 * the listener.
 */
public final class SvgaLoadTask implements Runnable {
    public final SvgaLoader loader;
    public final String assetName;
    public final SvgaLoader.SvgaCallback callback;
    public final SvgaLoader.Listener listener;

    public SvgaLoadTask(SvgaLoader loader, String assetName, SvgaLoader.SvgaCallback callback,
                        SvgaLoader.Listener listener) {
        this.loader = loader;
        this.assetName = assetName;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SpriteAnimation animation;
        try {
            animation = loader.load(assetName);
        } catch (Exception e) {
            if (listener != null) {
                listener.onLoadFailed(assetName, e);
            }
            return;
        }
        if (callback != null) {
            callback.onSvgaLoaded(animation);
        }
    }
}
