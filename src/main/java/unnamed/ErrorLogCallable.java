package unnamed;

import android.content.Context;
import android.os.Build;

import com.mg.yurao.data.ServerRepository;

import java.util.concurrent.Callable;

/**
 * Sends one error report (status code and message of a failed request, with device and app
 * details) to the app's server. It runs on the io thread that UploadErrorLog subscribes on, and
 * returns whether the server took it.
 */
public final class ErrorLogCallable implements Callable<Boolean> {
    public final Context context;
    public final int statusCode;
    public final String message;

    public ErrorLogCallable(Context context, int statusCode, String message) {
        this.context = context;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public Boolean call() {
        ErrorReport report = new ErrorReport();
        report.setDeviceId(AppHelper.getPhoneId(context));
        report.setErrorType(String.valueOf(statusCode));
        report.setErrorMessage(message);
        report.setDeviceModel(Build.MODEL);
        report.setOsVersion(Build.VERSION.RELEASE);
        report.setAppVersion(AppHelper.getVersionName(context));
        ServerRepository.ApiResult<Boolean> result = ServerRepository.getInstance(context).logError(report).blockingGet();
        return result != null && result.isSuccess();
    }
}
