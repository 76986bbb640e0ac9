/*
 * Serializable holder for version update details, with no constructor or setters. Its private
 * fields can only be filled by deserialization or reflection, and are read through the getters.
 */
package unnamed;

import java.io.Serializable;

public final class VersionUpdateInfo implements Serializable {
    private String channels;
    private String dwnUrl;
    private int forceFlag;
    private String version;
    private String versionInfo;

    public final String getChannels() {
        return this.channels;
    }

    public final String getDownloadUrl() {
        return this.dwnUrl;
    }

    public final int getForceFlag() {
        return this.forceFlag;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getVersionInfo() {
        return this.versionInfo;
    }
}
