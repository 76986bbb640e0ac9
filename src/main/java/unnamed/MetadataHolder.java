/*
 * Collects metadata records for one container: a version, an optional extended record, a timestamp
 * pair and a set of entries. addMetadata sorts each record into its slot by runtime type.
 */
package unnamed;

import java.util.HashSet;

public final class MetadataHolder implements MetadataContainer {
    public Object version;

    public Object extended;

    public final Object entries;

    public Object timestamps;

    /**
     * extended stays null until addMetadata supplies an ExtendedMetadata.
     */
    public MetadataHolder() {
        this.version = new VersionMetadata(0);
        this.entries = new HashSet<>();
        // seconds since 1904-01-01, the base used by MP4 timestamps
        long current = (System.currentTimeMillis() / 1000L) + 2082844800L;
        this.timestamps = new Mp4Timestamp(current, current);
    }

    public MetadataHolder(Object version, MetadataValue extended, MetadataValue entries, TimestampValue timestamps) {
        this.version = version;
        this.extended = extended;
        this.entries = entries;
        this.timestamps = timestamps;
    }

    /**
     * Version, extended and timestamp records replace the earlier one. Entries accumulate, and
     * duplicates collapse under HashSet equality.
     */
    public void addMetadata(CallbackContract metadata) {
        if (metadata instanceof VersionMetadata) {
            this.version = (VersionMetadata) metadata;
        } else if (metadata instanceof ExtendedMetadata) {
            this.extended = (ExtendedMetadata) metadata;
        } else if (metadata instanceof Mp4Timestamp) {
            this.timestamps = (Mp4Timestamp) metadata;
        } else if (metadata instanceof MetadataEntry) {
            MetadataEntry entry = (MetadataEntry) metadata;
            ((HashSet) this.entries).add(entry);
        } else if (!(metadata instanceof NoOpCallback)) {
            RecordFactory8.throwIllegalArgumentMessage("Unsupported metadata");
        }
    }

    @Override
    public MetadataValue getTimestamps() {
        return (MetadataValue) this.timestamps;
    }

    @Override
    public MetadataValue getExtended() {
        return (MetadataValue) this.extended;
    }

    @Override
    public Object getVersion() {
        return this.version;
    }

    @Override
    public MetadataValue getEntries() {
        return (MetadataValue) this.entries;
    }
}
