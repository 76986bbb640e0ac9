/*
 * Runs one of three unrelated actions as a Kotlin Function1, chosen by kind, with target and
 * argument cast to what that kind needs. Kind 0 forwards a credential-creation error to the
 * controller's executor and returns Unit. Kind 1 treats the target as a search string and runs a
 * glossary search on the SQLite connection passed in. It returns the matches as a list of
 * GlossaryEntry. Any other kind returns the result of PruningCamera2DeviceManager.d.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.ActiveCamera;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.room.util.SQLiteStatementUtil;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;

import kotlin.Unit;

public final class CredentialOrGlossaryTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public CredentialOrGlossaryTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {

        final Object result;
        switch (this.kind) {
            case 0:
                CreateDigitalCredentialController controller = (CreateDigitalCredentialController) this.target;
                CreateCredentialException error = (CreateCredentialException) arg;
                // getClass acts as a null check: a null error throws NullPointerException here,
                // before anything is handed to the executor.
                error.getClass();
                // CreateDigitalCredentialController.handleResponse's error lambda: hands the report to
                // the controller's executor and returns Unit without waiting for it.
                controller.getExecutor().execute(
                        new SwitchRunnable(controller, error, 4));
                result = Unit.INSTANCE;
                break;
            case 1:
                String query = (String) this.target;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                // The same search string fills both placeholders, so a row matches when its source
                // or translated text contains the string anywhere. Rows come back newest first by
                // created_at. Any % or _ inside the string keeps its LIKE meaning.
                String sql = "SELECT * FROM glossary_entries WHERE source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC";
                androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);

                ArrayList entries;
                try {
                    // A null query binds SQL NULL. Because '%' || NULL || '%' evaluates to NULL,
                    // neither LIKE matches any row and the method returns an empty list.
                    if (query == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, query);
                    }

                    if (query == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, query);
                    }

                    // Column positions are looked up once by name before the loop. A missing
                    // column throws, and the finally block still closes the statement.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int sourceTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    ArrayList found = new ArrayList();

                    // Each step moves to the next row and returns false once no rows remain. A
                    // query with no matches therefore returns an empty list, never null.
                    while (statement.step()) {
                        GlossaryEntry entry = new GlossaryEntry();
                        entry.id = statement.getLong(idIndex);
                        String text;
                        // The four text columns are checked for NULL first, so a NULL column
                        // becomes a null field. id and created_at are read straight as longs.
                        if (statement.isNull(sourceTextIndex)) {
                            text = null;
                        } else {
                            text = statement.getText(sourceTextIndex);
                        }

                        entry.sourceText = text;
                        if (statement.isNull(translatedTextIndex)) {
                            text = null;
                        } else {
                            text = statement.getText(translatedTextIndex);
                        }

                        entry.translatedText = text;
                        if (statement.isNull(sourceLanguageIndex)) {
                            text = null;
                        } else {
                            text = statement.getText(sourceLanguageIndex);
                        }

                        entry.sourceLanguage = text;
                        if (statement.isNull(targetLanguageIndex)) {
                            text = null;
                        } else {
                            text = statement.getText(targetLanguageIndex);
                        }

                        entry.targetLanguage = text;
                        entry.createdAt = statement.getLong(createdAtIndex);
                        found.add(entry);
                    }

                    entries = found;
                } finally {
                    // Closing in finally releases the prepared statement whether the loop finishes
                    // or a column lookup or read throws.
                    statement.close();
                }

                result = entries;
                break;
            default:
                // Every kind other than 0 and 1 takes this branch, with the target as the manager
                // and the argument as the ActiveCamera.
                result = PruningCamera2DeviceManager.d((PruningCamera2DeviceManager) this.target, (ActiveCamera) arg);
        }

        return result;
    }

}
