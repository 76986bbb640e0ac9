/*
 * Classifies the active network connection into a short code string using the connectivity
 * service. When on Wi-Fi it also checks the telephony service, a permission, and a hidden
 * connectivity method reached by reflection.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public final class NetworkTypeDetector {

    /**
     * Returns "1" on a mobile network; on Wi-Fi "3" when a SIM is present, CHANGE_NETWORK_STATE
     * is granted and mobile data is enabled, else "2"; "0" in all other cases.
     */
    public static String getNetworkType(Context context) {
        // A null context, no active network, or any type other than mobile or Wi-Fi all fall
        // through to "0".
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressLint("MissingPermission") NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        return "1";
                    case ConnectivityManager.TYPE_WIFI:
                        try {
                            // Any SIM state other than absent counts as present.
                            boolean sim = TelephonyManager.SIM_STATE_ABSENT != ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
                            boolean net = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_NETWORK_STATE);
                            Boolean enableData;
                            // getMobileDataEnabled is not public API, so it is looked up by
                            // reflection and made accessible. A failure to find or invoke it is
                            // caught and yields "2".
                            Method getMobileDataEnabled = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                            getMobileDataEnabled.setAccessible(true);
                            enableData = (Boolean)getMobileDataEnabled.invoke(connectivityManager);
                            // A null result from invoke makes unboxing enableData throw, and the
                            // catch turns that into "2". Because of short-circuiting, this can
                            // only happen once sim and net are both true.
                            if (sim && net && enableData) {
                                return "3";
                            }
                        } catch (Throwable ignored) {
                            Logger2.d(ignored);
                        }
                        return "2";
                }
            }
        }
        return "0";
    }


}
