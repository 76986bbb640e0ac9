package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The activity-result callback the app's holders implement (onActivityResult with the contract's
 * output); it is androidx's own, so registerForActivityResult takes them directly.
 */
public interface ActivityResultCallback2<O> extends ActivityResultCallback<O> {
}
