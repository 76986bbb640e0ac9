/*
 * Api.Client extension adding an account accessor, callbacks and connection success and failure
 * hooks.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface SignInApiClient extends Api.Client {
    void setAccountAccessor(IAccountAccessor iAccountAccessor, boolean flag);

    void setCallbacks(SignInStubCallbacks signInStubCallbacks);

    void onConnectionEstablished();

    void onConnectionFailed();
}
