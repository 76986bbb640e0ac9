/*
 * Pads the view it is attached to by the system bar, display cutout and IME insets, adding them to
 * the padding recorded in initialState. Which of top and bottom gets padded depends on two
 * nullable Boolean flags read from the toolbar, on the static check DockedToolbarLayout.a for TOP
 * and BOTTOM gravity, and on fitsSystemWindows. The insets are always returned unchanged, so they
 * reach other listeners.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

public final class DockedInsetsListener implements ViewInsetsUtils.OnApplyInsetsListener {

  public final DockedToolbarLayout toolbar;

  public DockedInsetsListener(DockedToolbarLayout toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public WindowInsetsCompat onApplyInsets(
      View v, WindowInsetsCompat insets, ViewInsetsUtils.InitialPadding initialState) {
    Boolean initialPadding = toolbar.b;
    Boolean finalPadding = toolbar.a;

    // When both flags are set and both false, nothing is padded and the view's current padding is
    // left as it is.
    if ((finalPadding != null && initialPadding != null) && (!finalPadding && !initialPadding)) {
      return insets;
    }

    // One combined Insets value is used, so each side takes the largest of the bar, cutout and
    // keyboard insets on that side.
    Insets systemBarInsets =
        insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                | WindowInsetsCompat.Type.displayCutout()
                | WindowInsetsCompat.Type.ime());

    int topPaddingDelta;
    int bottomPaddingDelta;

    ViewGroup.LayoutParams lp = v.getLayoutParams();

    if (DockedToolbarLayout.a(
            toolbar, lp, Gravity.TOP)
        && finalPadding == null
        && toolbar.getFitsSystemWindows()) {
      topPaddingDelta = systemBarInsets.top;
    } else {
      topPaddingDelta = 0;
    }

    if (DockedToolbarLayout.a(
            toolbar, lp, Gravity.BOTTOM)
        && initialPadding == null
        && toolbar.getFitsSystemWindows()) {
      bottomPaddingDelta = systemBarInsets.bottom;
    } else {
      bottomPaddingDelta = 0;
    }

    // A non-null flag overrides the gravity result: initialPadding decides bottom and finalPadding
    // decides top. For example, finalPadding true with initialPadding null gives the top inset on
    // top, and bottom depends on the BOTTOM check.
    if (initialPadding != null) {
      bottomPaddingDelta = initialPadding ? systemBarInsets.bottom : 0;
    }

    if (finalPadding != null) {
      topPaddingDelta = finalPadding ? systemBarInsets.top : 0;
    }

    // Отступы добавляются к исходному состоянию
    v.setPaddingRelative(
        initialState.start,
        initialState.top + topPaddingDelta,
        initialState.end,
        initialState.bottom + bottomPaddingDelta);

    return insets;
  }
}
