/*
 * Callbacks for a task: cancel, completion with a result, error, and an integer warning.
 */
package unnamed;

public interface TaskCallback {
    void onCancel();

    void onComplete(Object obj);

    void onError(ErrorInfo errorInfo);

    void onWarning(int i);
}
