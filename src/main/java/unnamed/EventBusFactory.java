package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * Stores a setting and hands back the event channel that announces it, so a caller saves and
 * posts in one line: saveAndGetEvent(context, key, value, event, String.class).post(value).
 */
public final class EventBusFactory {

    private EventBusFactory() {
    }

    public static <T> Observable<T> saveAndGetEvent(Context context, String key, String value, String event, Class<T> type) {
        PreferenceStore2.getInstance(context).putString(key, value);
        return LiveEventBus.get(event, type);
    }
}
