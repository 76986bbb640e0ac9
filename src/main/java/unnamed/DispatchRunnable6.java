/*
 * Runs one job picked by kind: 0 downloads an image, caches it and posts the result to the main
 * handler; 7 parses payload into a list for a history fragment and posts success or failure to its
 * activity's UI thread; 8 appends recognized speech to a dialog and closes it; anything else
 * passes payload to a listener as partial text. The two constructors differ only in argument
 * order, and run casts target and payload to the types its kind needs, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable6(int kind, String payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable6(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                final String url =(String)payload;
                final WeakReference targetRef=(WeakReference) target;

                // 下载图片
                Bitmap bitmap = null;
                // Declared before the try so finally can release them after either success or
                // failure.
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    final URL imageUrl = new URL(url);
                    connection = (HttpURLConnection) imageUrl.openConnection();
                    // A connect taking over 5 s or a read taking over 10 s throws and leaves
                    // bitmap null.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    connection.setInstanceFollowRedirects(true);

                    inputStream = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, which ends the same way
                    // as a failed download.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (Exception e) {
                    // 下载失败时 bitmap 保持为 null
                } finally {
                    // 关闭流和连接
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            // 忽略关闭错误
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                // 如果成功下载图片，则缓存它
                if (bitmap != null) {
                    // Only decoded images are cached, keyed by the URL, so a failure leaves no
                    // entry.
                    ImageLoader.bitmapCache.put(url, bitmap);
                }

                // 在主线程回调结果
                ImageLoader.mainHandler.post(new ViewUpdateRunnable(targetRef,0,url, bitmap));
                return;
            // kinds 1 to 6 were CameraX, credentials and fragment internals merged in here; those
            // libraries run their own code, and nothing here builds these kinds.
            case 7:
                TranslationHistoryFragment fragment=(TranslationHistoryFragment) target;
                String findPayload=(String)payload;
                final Fragment owner=fragment;
                Exception e;
                try {
                    List translations = DocumentConverter.fromJson(findPayload);
                    translations.size();
                    // requireActivity throws IllegalStateException on a detached fragment, so both
                    // UI posts check isAdded first.
                    if (owner.isAdded()) {
                        owner.requireActivity().runOnUiThread(new UiDispatchRunnable(owner,translations,5));
                    }
                } catch (Exception e2) {
                    e = e2;
                    e.getMessage();
                    if (owner.isAdded()) { // 检查UI操作前Fragment是否存在
                        owner.requireActivity().runOnUiThread(new CreatePasswordTask(owner,13));
                    }
                }
                return;
            case 8:
                SpeechCallback callback=(SpeechCallback) payload;
                SessionRecognitionResult result=(SessionRecognitionResult) target;
                final VoiceRecognitionDialog owner1 = callback.owner;
                final String text = result.text;
                //写入结果
                if ( !TextUtils.isEmpty(text)) {
                    StringBuilder buffer=owner1.resultBuffer;
                    // A space only separates pieces, e.g. buffer hello plus text world gives hello
                    // world.
                    if (buffer.length() > 0) {
                        buffer.append(" ");
                    }
                    buffer.append(text);
                    VoiceRecognitionDialog.showStatus(owner1, buffer.toString());
                    if (owner1.resultListener != null) {
                        owner1.resultListener.onFinish(buffer.toString(), owner1.ready);
                    }
                    // After the listener sees the full text, recognition is cancelled, busy is
                    // cleared and the dialog is dismissed.
                    owner1.recognizer.cancelRecognition();
                    owner1.busy = false;
                    owner1.dismiss();
                }
                return;
            default:
               ((SpeechListeners.ResultListener) target).onPartialText((String)payload);
               return;

        }
    }
}
