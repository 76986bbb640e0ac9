/*
 * Declares an Android IInterface subtype with no members of its own, for use as a binder interface
 * type.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
