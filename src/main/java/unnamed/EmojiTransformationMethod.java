/*
 * Wraps another TransformationMethod so text is first transformed by the delegate and then passed
 * through EmojiCompat. Focus changes are forwarded only to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
  public final TransformationMethod delegate;

  public EmojiTransformationMethod(TransformationMethod transformationMethod) {
    this.delegate = transformationMethod;
  }

  @Override
  public final CharSequence getTransformation(CharSequence charSequence, View view) {
    // In the layout editor the raw text is returned, and the delegate is skipped as well.
    if (view.isInEditMode()) {
      return charSequence;
    }
    TransformationMethod transformationMethod = this.delegate;
    if (transformationMethod != null) {
      charSequence = transformationMethod.getTransformation(charSequence, view);
    }
    // A delegate may return null, and that null is passed straight through.
    if (charSequence == null) {
      return null;
    }
    EmojiCompat emojiCompat = EmojiCompat.get();
    // 1 is EmojiCompat's LOAD_STATE_SUCCEEDED; while loading, or after a failed load, the
    // delegate's text is returned unprocessed.
    if (emojiCompat.getLoadState() != 1) {
      return charSequence;
    }
    // Processes the whole sequence, from index 0 to its length.
    return emojiCompat.process(
        charSequence,
        0,
        charSequence.length());
  }

  @Override
  public final void onFocusChanged(
      View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    TransformationMethod transformationMethod = this.delegate;
    if (transformationMethod != null) {
      transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
    }
  }
}
