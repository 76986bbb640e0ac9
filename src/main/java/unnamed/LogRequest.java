/*
 * Value holder for one log request that implements Snapshot. Each getter returns one field, but
 * the names differ: getStart returns requestTimeMs and getEnd returns requestUptimeMs. equals
 * accepts any Snapshot and compares through these getters. hashCode mixes the same seven fields,
 * so equal objects give equal hashes. qosTier is not a constructor parameter and is always DEFAULT
 * from the public constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends Snapshot {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientInfo clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   public final ArrayList logEvents;
   public final QosTier qosTier;

   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
      // Fixed here, so every instance built with this constructor reports DEFAULT from getStatus.
      this.qosTier = QosTier.DEFAULT;
   }

   public LogRequest() {
      // Throws a NullPointerException, so this constructor never yields an instance.
      throw null;
   }

   @Override
   public final long getStart() {
      return requestTimeMs;
   }

   @Override
   public final long getEnd() {
      return requestUptimeMs;
   }

   @Override
   public final ClientInfoType getKind() {
      return clientInfo;
   }

   @Annotations.Nested
   @Override
   public final List<LogEvent> getEntries() {
      return logEvents;
   }

   @Override
   public final Integer getCount() {
      return logSource;
   }

   @Override
   public final String getLabel() {
      return logSourceName;
   }

   @Override
   public final QosTier getStatus() {
      return qosTier;
   }

   @Override
   public final String toString() {
      return "LogRequest{"
         + "requestTimeMs=" + requestTimeMs + ", "
         + "requestUptimeMs=" + requestUptimeMs + ", "
         + "clientInfo=" + clientInfo + ", "
         + "logSource=" + logSource + ", "
         + "logSourceName=" + logSourceName + ", "
         + "logEvents=" + logEvents + ", "
         + "qosTier=" + qosTier
         + "}";
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Any Snapshot with equal getter values is equal, not only another LogRequest.
      if (o instanceof Snapshot) {
         Snapshot that = (Snapshot) o;
         // The longs are compared with ==, and each object field is equal if both are null or
         // equals holds.
         return (this.requestTimeMs == that.getStart())
              && (this.requestUptimeMs == that.getEnd())
              && ((this.clientInfo == null) ? (that.getKind() == null) : this.clientInfo.equals(that.getKind()))
              && ((this.logSource == null) ? (that.getCount() == null) : this.logSource.equals(that.getCount()))
              && ((this.logSourceName == null) ? (that.getLabel() == null) : this.logSourceName.equals(that.getLabel()))
              && ((this.logEvents == null) ? (that.getEntries() == null) : this.logEvents.equals(that.getEntries()))
              && ((this.qosTier == null) ? (that.getStatus() == null) : this.qosTier.equals(that.getStatus()));
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int h = 1;
      // Multiplying by 1000003 before each XOR makes the field order matter to the result.
      h *= 1000003;
      // Folds the high 32 bits into the low ones. For example, 0x1_00000002 gives 1 ^ 0x100000002
      // = 0x100000003, which casts to 3.
      h ^= (int) ((this.requestTimeMs >>> 32) ^ this.requestTimeMs);
      h *= 1000003;
      h ^= (int) ((this.requestUptimeMs >>> 32) ^ this.requestUptimeMs);
      h *= 1000003;
      // A null field contributes 0, matching equals, which treats two nulls as equal.
      h ^= (this.clientInfo == null) ? 0 : this.clientInfo.hashCode();
      h *= 1000003;
      h ^= (this.logSource == null) ? 0 : this.logSource.hashCode();
      h *= 1000003;
      h ^= (this.logSourceName == null) ? 0 : this.logSourceName.hashCode();
      h *= 1000003;
      h ^= (this.logEvents == null) ? 0 : this.logEvents.hashCode();
      h *= 1000003;
      h ^= (this.qosTier == null) ? 0 : this.qosTier.hashCode();
      return h;
   }
}
