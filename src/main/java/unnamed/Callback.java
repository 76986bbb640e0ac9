package unnamed;

/**
 * onPrepare and onFinish receive a BackEventState, while onStart and onStop take no argument.
 */
public interface Callback {
    void onFinish(BackEventState backEventState);

    void onPrepare(BackEventState backEventState);

    void onStart();

    void onStop();
}
