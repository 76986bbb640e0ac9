package unnamed;

/**
 * What the update download dialog acts on: the helper that runs and polls the download, and the
 * update being offered (its URL and force flag).
 */
public final class DownloadPresenter {
    public final DownloadHelper helper;
    public final VersionUpdateInfo info;

    public DownloadPresenter(DownloadHelper helper, VersionUpdateInfo info) {
        this.helper = helper;
        this.info = info;
    }
}
