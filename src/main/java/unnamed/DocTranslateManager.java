package unnamed;

import android.content.Context;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DocTranslateManager {
    public interface DocTranslateCallback {
    }

    public static volatile DocTranslateManager instance;
    public final DocTranslateTaskDao taskDao;
    public final ExecutorService executor;

    public DocTranslateManager(Context context) {
        taskDao = TranslationDatabase.getInstance(context).docTranslateTaskDao();
        executor = Executors.newFixedThreadPool(2);
    }

    /**
     * Double-checked locking: instance is volatile, so a thread that sees it non-null also sees a
     * fully built manager. The lock is taken only while it is still null.
     */
    public static DocTranslateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DocTranslateManager.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton holds no activity.
                    instance = new DocTranslateManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
