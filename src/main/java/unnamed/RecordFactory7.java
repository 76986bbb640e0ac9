/*
 * Builds an "NP" packet from the current time, the app key in a Utf8Payload and a stored sequence
 * number read under a class lock. If any step throws, it builds an "EX" packet with zero time and
 * an empty payload instead, and returns null if that also throws.
 */
package unnamed;

import android.content.Context;

public final class RecordFactory7 {
    public static TaskWrapper createRecord() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Utf8Payload payload = new Utf8Payload(AppHolder.getInstance().getAppKey());
            Context context = (Context) AppHolder.getInstance().context;
            long sequence;
            synchronized (Logger5.Lock.class) {
                sequence = Logger5.sequenceStore.getSequence(context, "alipay_cashier_ap_seq_v");
            }
            // The short cast keeps the low 16 bits: a sequence of 70000 becomes 4464.
            return TaskWrapper.createPacket("NP", currentTimeMillis, payload, (short) sequence, new VipChecker());
        } catch (Exception unused) {
            TaskWrapper createPacket2 = null;
            try {
                TaskWrapper createPacket3 = TaskWrapper.createPacket("EX", 0L, new Utf8Payload(""), (short) 0, new VipChecker());
                return createPacket3;
            } catch (Exception unused2) {
                return createPacket2;
            }
        }
    }
}
