/*
 * Produces a device identifier and the app's package name as strings. getDeviceUuid tries two
 * system properties, then a reflective cloud-UUID call, and only when all of these come back empty
 * does it build a random hex id. Nothing is cached, so each fallback call yields a new id.
 * getAppPackageName depends on the static appContext having been assigned somewhere else first.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.Random;

import org.apache.commons.codec.binary.Hex;

/**
 * Device id and package name for the sign-in and pay code. The big-number parsing, GIF-bytes and
 * cos(x) parts that were merged in here belong to libraries that run their own code; nothing here
 * called them, so they are left out.
 */
public final class DeviceUtils {

    /**
     * Shared across the process; while it is null, getAppPackageName returns "".
     */
    public static Context appContext;

    public static String getDeviceUuid() {
        String read = SystemProperties.get("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(read)) {
            read = SystemProperties.get("ro.sys.aliyun.clouduuid");
        }
        // Reached when both properties are empty; the reflective static call's result becomes the
        // id, and any failure, such as the class being absent, leaves it as "".
        if (TextUtils.isEmpty(read)) {
            read = "";
            try {
                read = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        .getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception ignored) {
            }
        }
        if (TextUtils2.isEmpty(read)) {
            // Seconds since the epoch, the low 32 bits of nanoTime and two random ints, each as
            // four big-endian bytes, make 16 bytes and so 32 hex characters; a seconds value of 1
            // would put 00000001 at the front.
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            int nanoTime = (int) System.nanoTime();
            int nextInt = new Random().nextInt();
            int nextInt2 = new Random().nextInt();
            byte[] intToBytes = ByteBuffer.allocate(4).putInt(currentTimeMillis).array();
            byte[] intToBytes2 = ByteBuffer.allocate(4).putInt(nanoTime).array();
            byte[] intToBytes3 = ByteBuffer.allocate(4).putInt(nextInt).array();
            byte[] intToBytes4 = ByteBuffer.allocate(4).putInt(nextInt2).array();
            byte[] uuidBytes = new byte[16];
            System.arraycopy(intToBytes, 0, uuidBytes, 0, 4);
            System.arraycopy(intToBytes2, 0, uuidBytes, 4, 4);
            System.arraycopy(intToBytes3, 0, uuidBytes, 8, 4);
            System.arraycopy(intToBytes4, 0, uuidBytes, 12, 4);
            return Hex.encodeHexString(uuidBytes);
        }
        return read;
    }

    public static String getAppPackageName() {
        Context context = appContext;
        if ((context == null ? null : context) != null) {
            return (context == null ? null : context).getPackageName();
        }
        return "";
    }
}
