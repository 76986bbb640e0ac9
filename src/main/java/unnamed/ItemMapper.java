package unnamed;

import com.mg.yurao.data.ServerRepository;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Function;

import java.util.Collections;

/**
 * Map steps: op 1 (ServerRepository.fetchAppConfig) turns the config answer into an ApiResult;
 * op 0 (the history manager's delete by id) turns the record into the paths of its screenshot
 * files, which are deleted with it.
 */
public final class ItemMapper implements Function {
    public final int op;
    public final Object target;

    public ItemMapper(int op) {
        this(null, op);
    }

    public ItemMapper(Object target) {
        this(target, 0);
    }

    public ItemMapper(Object target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        switch (op) {
            case 1:
                return ServerRepository.handleFetchAppConfigResult((ApiResponse) value);
            default:
                return RoomTranslationHistoryManager.collectFilePaths(Collections.singletonList((TranslationRecord) value));
        }
    }
}
