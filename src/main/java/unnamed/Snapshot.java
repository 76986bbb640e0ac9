/*
 * Declares only abstract getters: a label, a kind, start and end longs, a boxed count, a list of
 * LogEvent entries marked Nested, and a status.
 */
package unnamed;

import java.util.List;

public abstract class Snapshot {

    public abstract String getLabel();

    public abstract ClientInfoType getKind();

    public abstract long getStart();

    public abstract long getEnd();

    public abstract Integer getCount();

    @Annotations.Nested
    public abstract List<LogEvent> getEntries();

    public abstract QosTier getStatus();
}
