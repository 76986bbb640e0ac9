package unnamed;

import android.content.Context;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DocTranslateManager {
    /**
     * Outcome of one cloud task's status query: a failure message, or the query itself failed.
     */
    public interface DocTranslateCallback {
        void onTaskUpdated(String status);

        void onTaskCancelled();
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

    /**
     * Deletes the task row with local id on the executor, off the main thread; the LiveData
     * lists observing the table refresh themselves.
     */
    public void deleteTaskInBackground(long id) {
        executor.execute(() -> taskDao.deleteById(id));
    }
}
