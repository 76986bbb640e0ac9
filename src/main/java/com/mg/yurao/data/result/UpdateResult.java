/*
 * Response data describing a version: its name, a description text, a download URL, a channels
 * string and a force flag. All values are stored exactly as set.
 */
package com.mg.yurao.data.result;

import java.io.Serializable;

public class UpdateResult implements Serializable {
    /**
     * channels is one string, not a list; any splitting is left to the code that reads it.
     */
    private String channels;
    private String dwnUrl;
    /**
     * forceFlag starts at 0 and keeps that value unless it is set.
     */
    private int forceFlag = 0;
    private String version;
    private String versionInfo;

    public String getChannels() {
        return this.channels;
    }

    public String getDwnUrl() {
        return this.dwnUrl;
    }

    public int getForceFlag() {
        return this.forceFlag;
    }

    public String getVersion() {
        return this.version;
    }

    public String getVersionInfo() {
        return this.versionInfo;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setDwnUrl(String dwnUrl) {
        this.dwnUrl = dwnUrl;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }
}
