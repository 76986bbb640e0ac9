/*
 * Dispatches two unrelated callbacks through one object, with target cast differently by each.
 * When an SVGA load finishes, target is read as a weak reference to an SVGAImageView, and a draw
 * task is posted to that view if it still exists. When window insets arrive, target is read as an
 * AppCompatDelegateImpl. The listener fits the insets into C and copies the resulting margins onto
 * v. It creates, sizes and colours the view held in G, may zero the top inset, and then hands the
 * adjusted insets to the default dispatch. It keeps no state of its own; all state lives on the
 * delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

public final class ActionBarInsetsListener implements OnApplyWindowInsetsListener, SvgaLoader.SvgaCallback {
    public final Object target;

    public ActionBarInsetsListener(Object target) {
        this.target = target;
    }

    // ===========SvgaCallback===========

    @Override
    public void onSvgaLoaded(SpriteAnimation drawable) {
        // In this path target must hold a WeakReference to the image view. A cleared reference
        // means the view is gone, and the loaded drawable is dropped.
        final SVGAImageView svgaImageView = ((WeakReference<SVGAImageView>) target).get();
        if (svgaImageView != null) {
            // Posting runs the draw on the view's UI thread rather than on whatever thread
            // delivered the load result.
            svgaImageView.post(new SvgaDrawTask(svgaImageView, drawable));
        }
    }

    // ===========OnApplyWindowInsetsListener===========

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int topInset = insets.getSystemWindowInsetTop();

        // Here target must be the delegate itself. Using the wrong callback for the object given
        // throws ClassCastException at these casts.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) target;

        final Context context = delegate.k;

        // This starts equal to topInset and is set to 0 below only when the top inset is taken.
        // The final comparison with topInset then decides whether the insets are rebuilt.
        int newTopInset = insets.getSystemWindowInsetTop();
        boolean showStatusGuard = false;

        if (delegate.v != null &&
                delegate.v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams mlp =
                    (ViewGroup.MarginLayoutParams) delegate.v.getLayoutParams();

            boolean mlpChanged = false;
            if (delegate.v.isShown()) {
                if (delegate.w0 == null) {
                    delegate.w0 = new Rect();
                    delegate.x0 = new Rect();
                }

                // w0 and x0 are allocated on the first shown pass and reused on every later one.
                final Rect newInsetAsRect = delegate.w0;
                final Rect newOverlayInsetsAsRect = delegate.x0;
                newInsetAsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                // Lets C fit the system insets. The adjusted rect then supplies v's new top, left
                // and right margins.
                ViewUtils.computeFitSystemWindows(delegate.C, newInsetAsRect, newOverlayInsetsAsRect);
                final int newTopMargin = newInsetAsRect.top;
                final int newLeftMargin = newInsetAsRect.left;
                final int newRightMargin = newInsetAsRect.right;

                final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(delegate.C);
                // Root insets can be null before the view is attached, so G's side margins fall
                // back to 0.
                final int newLeftMargin2 = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                final int newRightMargin2 = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();

                // Margins are written only when one differs, so a repeat of the same insets does
                // not cause a new layout request.
                if (mlp.topMargin != newTopMargin
                        || mlp.leftMargin != newLeftMargin
                        || mlp.rightMargin != newRightMargin) {
                    mlpChanged = true;
                    mlp.topMargin = newTopMargin;
                    mlp.leftMargin = newLeftMargin;
                    mlp.rightMargin = newRightMargin;
                }

                // G is created once, the first time a positive top margin appears. It spans the
                // width, its height equals that margin, and it is added to C hidden. Later passes
                // only resize it, for example to 24 px tall when the fitted top margin is 24.
                if (newTopMargin > 0 && delegate.G == null) {
                    delegate.G = new View(context);
                    delegate.G.setVisibility(View.GONE);
                    final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP | Gravity.LEFT);
                    lp.leftMargin = newLeftMargin2;
                    lp.rightMargin = newRightMargin2;
                    delegate.C.addView(delegate.G, -1, lp);
                } else {
                    if (delegate.G != null) {
                        final ViewGroup.MarginLayoutParams lp =
                                (ViewGroup.MarginLayoutParams) delegate.G.getLayoutParams();
                        if (lp.height != mlp.topMargin
                                || lp.leftMargin != newLeftMargin2
                                || lp.rightMargin != newRightMargin2) {
                            lp.height = mlp.topMargin;
                            lp.leftMargin = newLeftMargin2;
                            lp.rightMargin = newRightMargin2;
                            delegate.G.setLayoutParams(lp);
                        }
                    }
                }

                showStatusGuard = delegate.G != null;

                // The colour is chosen only while G is not yet visible. The light variant is used
                // when the light status bar flag is set on the window.
                if (showStatusGuard && delegate.G.getVisibility() != View.VISIBLE) {
                    delegate.G.setBackgroundColor(
                            (ViewCompat.getWindowSystemUiVisibility(delegate.G) & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                                    != 0 ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light) :
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }

                // Unless M is set, a present G takes the top inset, so views dispatched to below
                // receive a top inset of 0.
                if (!delegate.M && showStatusGuard) {
                    newTopInset = 0;
                }
            } else if (mlp.topMargin != 0) {
                mlpChanged = true;
                mlp.topMargin = 0;
            }

            if (mlpChanged) {
                delegate.v.setLayoutParams(mlp);
            }
        }

        if (delegate.G != null) {
            // This runs even when v is missing, so G is hidden in that case, because
            // showStatusGuard is still false.
            delegate.G.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }

        if (topInset != newTopInset) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(),
                    newTopInset,
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
