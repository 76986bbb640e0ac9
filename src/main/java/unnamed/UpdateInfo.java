/*
 * Holds update-check data in eight private fields and exposes four of them through read-only
 * getters; versionCode is a boxed Integer that can be null, and getVersionCode returns it as it
 * is.
 */
package unnamed;

public final class UpdateInfo {
    private Long apkSize;
    private String downloadUrl;
    private boolean forceUpdate;
    private boolean hasUpdate;
    private String updateContent;
    private String updateTitle;
    private Integer versionCode;
    private String versionName;

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final Integer getVersionCode() {
        return this.versionCode;
    }

    public final boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public final boolean isHasUpdate() {
        return this.hasUpdate;
    }
}
