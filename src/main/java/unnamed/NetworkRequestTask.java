/*
 * Sends one HTTPS request over a given Android Network on whatever thread runs it, then hands the
 * response body to NetworkBridge. Failures are logged and reported through the bridge's host
 * activity instead of propagating. Streams and the connection are closed in the finally block, and
 * the callback runs last on both the success and the caught-failure path.
 */
package unnamed;

import android.net.Network;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class NetworkRequestTask implements Runnable {
    public final NetworkBridge bridge;
    public final Network network;
    public final String url;
    public final String method;
    public final HashMap headers;
    public final String body;
    public final NetworkRequester.Callback callback;

    public NetworkRequestTask(NetworkBridge bridge, Network network, String url, String method, HashMap headers, String body, NetworkRequester.Callback callback) {
        this.bridge = bridge;
        this.network = network;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpsURLConnection connection = null;
        BufferedReader reader = null;
        OutputStream outputStream = null;

        StringBuilder builder = new StringBuilder();
        try {
            URL netUrl = new URL(url);
            // Network.openConnection routes the request over that specific network. A URL that
            // does not yield an HTTPS connection fails this cast and falls into the catch below.
            connection = (HttpsURLConnection) network.openConnection(netUrl);
            connection.setRequestMethod(method.toUpperCase());
            // Connecting may take at most 5000 ms, and each read may wait at most 5000 ms.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            for (String key : (Set<String>) headers.keySet()) {
                connection.setRequestProperty(key, (String) headers.get(key));
            }

            // Only POST sends a body, written as UTF-8; for any other method, body is not read.
            if (TextUtils.equals("POST", method.toUpperCase())) {
                outputStream = connection.getOutputStream();
                outputStream.write(body.getBytes(StandardCharsets.UTF_8));
                outputStream.flush();
            }

            // For an HTTP status of 400 or above, getInputStream throws, so error responses reach
            // the catch and onNetworkResult is not called.
            InputStream inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and each line gets "\n" back, so "a\r\nb" is
                // delivered as "a\nb\n".
                builder.append(line).append("\n");
            }
            NetworkBridge.onNetworkResult(bridge, builder.toString());
        } catch (Throwable throwable) {
            Logger2.log(throwable);
            // The report needs a live host; when hostRef yields null, only the log entry remains.
            ActivityRecord activity = bridge.hostRef.get();
            if (activity != null) {
                Logger5.report(activity, "biz", "AlipayChinaMobileBridge", "sendNetworkAsyncError");
            }
        } finally {
            if (outputStream != null) {
                try { outputStream.close(); } catch (IOException e) { Logger2.log(e); }
            }
            if (reader != null) {
                try { reader.close(); } catch (IOException e) { Logger2.log(e); }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        callback.run();
    }
}
