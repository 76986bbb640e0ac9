/*
 * Sign-in callbacks whose zab override takes the response and does nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class SignInStubCallbacks extends BaseSignInCallbacks {
  @Override
  public void zab(zak response) throws RemoteException {}
}
