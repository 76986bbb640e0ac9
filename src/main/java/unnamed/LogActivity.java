package unnamed;

import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mg.yurao.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Diagnostics screen of debuggable builds, opened from the image editor's report button. The app
 * keeps no log store of its own: AppLog, LogManager and the module classes write to the Android
 * log, so this screen reads this process's lines from there and shows those that mention the page
 * type passed as "query_page_type" ("ocr" or "comic"), or all of them when none is given.
 */
public class LogActivity extends AppCompatActivity {
    public static final String EXTRA_PAGE_TYPE = "query_page_type";

    public TextView logText;
    public String pageType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        logText = findViewById(R.id.logText);
        pageType = getIntent().getStringExtra(EXTRA_PAGE_TYPE);
        setTitle(getString(R.string.log_title, pageType == null ? "" : pageType));
        logText.setText(R.string.loading);

        // Reading the log waits on another process, so it runs off the main thread.
        final String type = pageType;
        new Thread(() -> {
            final String entries = readLog(type);
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
                if (TextUtils.isEmpty(entries)) {
                    logText.setText(R.string.log_empty_str);
                } else {
                    logText.setText(entries);
                }
            });
        }, "LogActivity").start();
    }

    /**
     * This process's log lines (an app may read its own), keeping those that contain the page type
     * case-insensitively. Returns "" when the log cannot be read.
     */
    public static String readLog(String pageType) {
        String filter = TextUtils.isEmpty(pageType) ? null : pageType.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        try {
            java.lang.Process logcat = Runtime.getRuntime().exec(new String[]{
                    "logcat", "-d", "-v", "time", "--pid=" + Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (filter == null || line.toLowerCase(Locale.ROOT).contains(filter)) {
                        builder.append(line).append('\n');
                    }
                }
            }
            logcat.destroy();
        } catch (Exception e) {
            // No log reader on this system: the screen shows that there are no entries.
            return "";
        }
        return builder.toString();
    }
}
