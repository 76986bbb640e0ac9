package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;


/**
 * Looks up one entry by source text and language pair: op 0 the glossary entry, op 1 the memory
 * entry's id (0 when none), op 2 the memory entry.
 */
public final class TripleStringCallable implements Function1 {
    public final String sourceText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int op;

    public TripleStringCallable(String sourceText, String sourceLanguage, String targetLanguage, int op) {
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 0: {
                List<GlossaryEntry> entries = ConstantCallable.queryGlossary(connection, "SELECT * FROM glossary_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1", sourceText, sourceLanguage, targetLanguage);
                return entries.isEmpty() ? null : entries.get(0);
            }
            case 1:
                return RecordCallable.count(connection, "SELECT id FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1", sourceText, sourceLanguage, targetLanguage);
            default: {
                List<TmEntry> entries = IndexedCallable.queryTmEntries(connection, "SELECT * FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1", sourceText, sourceLanguage, targetLanguage);
                return entries.isEmpty() ? null : entries.get(0);
            }
        }
    }
}
