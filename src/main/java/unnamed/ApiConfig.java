package unnamed;

import android.content.Context;

import com.mg.base.IModularize;
import com.mg.base.vo.PhoneUser;

import java.util.List;

/**
 * The app side of the translation module as the app implements it (ModularizeImpl): the keys of
 * every service, VIP and install facts, events, ads and the histories the module saves.
 */
public interface ApiConfig extends IModularize {

    /** The signed-in account. */
    interface AccountRepository {
        String getToken();

        PhoneUser getUser(Context context);
    }

    void onEvent(Context context, String event, String type);

    int getFirstTranslateType(Context context);

    String getAibitRapidApiKey(Context context);

    String getAiRapidApiKey(Context context);

    String getYouDaoSecret(Context context);

    String getApiTrueKey(Context context);

    String getQwenAliYunUrl(Context context);

    String getQwenAliYunUrlKey(Context context);

    String getBdAiOcrKey(Context context);

    String getBdAiOcrSecret(Context context);

    boolean isShowAi(Context context);

    boolean isGoogle();

    /** Whether the app can show ads here. */
    boolean isAdAvailable(Context context);

    long installTime(Context context);

    boolean isPaidVip(Context context);

    void preLoadAd(Context context);

    void downloadApp(Context context);

    void uploadError(Context context, int code, String errorContent);

    void setAppOpenAdState(boolean open);

    void saveSubtitleSessionHistory(Context context, String uid, String originalText, String userMessage, String userSessionId, long startTime, long duration);

    void saveRecentlyHistoryList(Context context, String history, boolean isRecently);

    List<String> getRecentlyHistoryList(Context context, boolean isRecently);

    AccountRepository getAccountRepository();

    boolean isSecureEnvironment(Context context);

    String getSecurityIssueReason(Context context);
}
