package unnamed;

import android.content.Context;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class ErrorResultMapper implements Function {
    public final int kind;

    public final Object target;

    public ErrorResultMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 0 hands value to ServerRepository as a Throwable. Other kinds ignore value and
        // build a result from the device state.
        switch(this.kind) {
            case 0: {
                return ServerRepository.checkInviteCodeError(((ServerRepository)this.target), ((Throwable)value));
            }
            default: {
                Context context = (Context) this.target;
                DeepSeekTranslationResult result = new DeepSeekTranslationResult();
                boolean isDeviceRegistered = TranslateUtils.isNetworkAvailable(context);
                // Unregistered devices get 70001. Registered ones get 70003, and the current time
                // is stored under the state key.
                if(!isDeviceRegistered) {
                    result.setCode(70001);
                } else {
                    result.setCode(70003);

                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "ZHIPU_TRANSLATE_STATE");
                }

                return result;
            }
        }
    }
}
