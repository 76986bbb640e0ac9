/*
 * Callback that receives status changes with a language, error messages and result lists.
 */
package unnamed;

import java.util.List;

public interface StatusCallback {

    void onStatusChanged(int status, String language);
    void onError(String error);
    void onResults(List results);
}
