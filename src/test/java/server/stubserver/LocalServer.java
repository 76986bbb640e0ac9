package server.stubserver;

import com.mg.base.vo.PhoneUser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mg.yurao.data.http.ApiCenter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.LoginSession;

/** JUnit rule: the stub server on a free port as the app's backend, with the (Robolectric) device online. */
public class LocalServer extends ExternalResource {
    private static final long TIMEOUT_MS = 30000;
    private final TemporaryFolder folder;
    private Main main;

    /** A server without a files folder. */
    public LocalServer() {
        this(false);
    }

    /** withFiles: the server reads its files (tasks.json, update.json...) from a fresh folder, {@link #files()}. */
    public LocalServer(boolean withFiles) {
        folder = withFiles ? new TemporaryFolder() : null;
    }

    @Override
    protected void before() throws Throwable {
        if (folder != null) folder.create();
        main = new Main(0, folder == null ? null : folder.getRoot()).start();
        System.setProperty(LocalRedirect.PROPERTY, "http://127.0.0.1:" + main.port());
        // the device is online: the app's NetworkInterceptor lets requests through only then
        Application app = RuntimeEnvironment.getApplication();
        if (app != null) {
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
    }

    @Override
    protected void after() {
        System.clearProperty(LocalRedirect.PROPERTY);
        main.stop();
        if (folder != null) folder.delete();
    }

    public Main main() {
        return main;
    }

    /** The folder the server reads its files from (only with {@code new LocalServer(true)}). */
    public File files() {
        return folder.getRoot();
    }

    /** Writes one of the server's files. */
    public void write(String name, String content) throws IOException {
        Files.write(new File(files(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** The session the server issues to a device signing in by its object id. */
    public static LoginSession signIn(String objectId) {
        RequestBody req = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"objectId\":\"" + objectId + "\"}");
        return ApiCenter.getInstance().getUserService().loginByObjectId(req).blockingGet().getData();
    }

    /** A user whose VIP the test itself sets (behind the app's own gates, which stay in force). */
    public static PhoneUser vipUser() throws ReflectiveOperationException {
        PhoneUser user = new PhoneUser();
        java.lang.reflect.Field vip = PhoneUser.class.getDeclaredField("vip");
        vip.setAccessible(true);
        vip.setBoolean(user, true);
        return user;
    }

    /** A white 700x120 frame with "The cat is on the table" in black, the line the server reads and translates. */
    public static Bitmap textFrame() {
        Bitmap frame = Bitmap.createBitmap(700, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        canvas.drawText("The cat is on the table", 20, 70, paint);
        return frame;
    }

    /** Runs the main looper until value gives non-null (at most 30 s) and returns its last value. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        return await(null, value);
    }

    /** As {@link #await(Supplier)}, the main looper's clock moving by step at each turn. */
    public static <T> T await(Duration step, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (value.get() == null && System.currentTimeMillis() < end) {
            if (step == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
            Thread.sleep(20);
        }
        return value.get();
    }

    /** Runs the main looper until done holds (at most 30 s). */
    public static void awaitTrue(BooleanSupplier done) throws InterruptedException {
        await(() -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** The texts of a view and its children, a line each. */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
