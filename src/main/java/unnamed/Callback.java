package unnamed;

import androidx.activity.BackEventCompat;

/**
 * A predictive back callback: onPrepare and onFinish receive the back event, while onStart and
 * onStop take no argument.
 */
public interface Callback {
    void onFinish(BackEventCompat backEventState);

    void onPrepare(BackEventCompat backEventState);

    void onStart();

    void onStop();
}
