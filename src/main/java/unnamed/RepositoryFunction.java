package unnamed;

import com.mg.yurao.data.ServerRepository;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Function;

public final class RepositoryFunction implements Function {

    public RepositoryFunction(Object obj, int i) {
        kind = i;
        payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // The type of payload depends on kind. For case 0 it must be a ConversationHistoryDetailFragment and
        // obj a TranslationRecord. For any other kind they must be a ServerRepository and an
        // ApiResponse.
        switch(kind) {
        case 0: {
            ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment)payload;
            TranslationRecord record = (TranslationRecord)obj;
            return fragment.recordDao.deleteRecordById(record.getId());
        }

        default:
            return ServerRepository.mapGetInviteInfoResult((ServerRepository)payload, (ApiResponse)obj);
        }
    }

    public final int kind;
    public final Object payload;
}
