/*
 * Runs the dropdown-arrow end icon of a text input layout whose edit text must be an
 * AutoCompleteTextView: it supplies the icon, the description and the listeners, opens and closes
 * the popup, and reacts to accessibility events. initAnimators assigns accessibilityManager, and
 * setEditText, onAccessibilityEvent and refreshDropdown read it, so initAnimators has to run
 * before them. toggleDropdown flips the open state through setDropdownOpen and then shows or
 * dismisses the popup. A toggle triggered by accessibility sets a dirty flag and a timestamp, so
 * the next toggle within 300 ms is swallowed once.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
    /**
     * Fade durations in milliseconds, used by the show and hide animators built in initAnimators.
     */
    public final int animationFadeInDuration;

    public final int animationFadeOutDuration;

    public final TimeInterpolator animationFadeInterpolator;

    /**
     * Assigned only in initAnimators; setEditText, onAccessibilityEvent and refreshDropdown all
     * dereference it.
     */
    public AccessibilityManager accessibilityManager;

    public ValueAnimator dropdownHideAnimator;

    public ValueAnimator dropdownShowAnimator;

    /**
     * The open state as this delegate sees it; only setDropdownOpen changes it.
     */
    public boolean dropdownOpen;

    public boolean editTextHasFocus;

    /**
     * Set after an accessibility event toggles the popup, so the next toggleDropdown call within
     * 300 ms is skipped once.
     */
    public boolean dropdownPopupDirty;

    /**
     * Uptime in milliseconds when the dirty flag was last set; it starts at Long.MAX_VALUE, which
     * makes the elapsed time negative and clears the flag.
     */
    public long dropdownPopupActivatedAt;

    public AutoCompleteTextView autoCompleteTextView;

    public final ColorClickListener clickListener;
    public final FocusChangeHandler focusChangeListener;

    public final TouchExplorationListener touchExplorationListener;


    public DropdownMenuEndIconDelegate(com.google.android.material.textfield.a tia) {
        super(tia);
        clickListener = new ColorClickListener(this,3);
        focusChangeListener = new FocusChangeHandler(this,0);
        touchExplorationListener = new TouchExplorationListener(this);
        dropdownPopupActivatedAt = Long.MAX_VALUE;
        this.animationFadeInDuration = MotionUtils.c(tia.getContext(), AttrIds2.motionDurationShort3, 67);
        this.animationFadeOutDuration = MotionUtils.c(tia.getContext(), AttrIds2.motionDurationShort3, 50);
        this.animationFadeInterpolator = MotionUtils.d(tia.getContext(), AttrIds2.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    @Override
    public final int getContentDescriptionResId() {
        return StringResources.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return DrawableResources.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return touchExplorationListener;
    }

    @Override
    public final boolean isValidInputType(int inputType) {
        // Any nonzero input type is accepted; 0, which is InputType.TYPE_NULL, is rejected.
        return inputType != 0;
    }

    @Override
    public final boolean isDropdownOpen() {
        return dropdownOpen;
    }

    @Override
    public final void setEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            autoCompleteTextView = (AutoCompleteTextView) editText;
            autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
            autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
            autoCompleteTextView.setThreshold(0);
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            // If the field is not editable (input type 0) and touch exploration is on, the edit
            // text is hidden from accessibility (2 is IMPORTANT_FOR_ACCESSIBILITY_NO).
            if (editText.getInputType() == 0 && accessibilityManager.isTouchExplorationEnabled()) {
                this.editText.setImportantForAccessibility(2);
            }
            textInputLayout.setEndIconVisible(true);
        } else {
            MultiTypeFactory.throwRuntime("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // When LogUtils.hasInputType is false, the node is announced with Spinner's class name;
        // any hint text that is showing is cleared.
        if (!LogUtils.hasInputType(autoCompleteTextView)) {
            accessibilityNodeInfoCompat.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfoCompat.isShowingHintText()) {
            accessibilityNodeInfoCompat.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (accessibilityManager.isEnabled() && !LogUtils.hasInputType(autoCompleteTextView)) {
            // Focus events (32768, 8) while the dropdown is marked open but its popup is gone
            boolean invalidState = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8)
                    && dropdownOpen && !autoCompleteTextView.isPopupShowing();
            // Type 1 is a view click. The toggle runs first; the flag and timestamp set afterwards
            // make the next toggle within 300 ms a no-op.
            if (accessibilityEvent.getEventType() == 1 || invalidState) {
                toggleDropdown();
                dropdownPopupDirty = true;
                dropdownPopupActivatedAt = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void initAnimators() {
        // The show animator runs from 0 to 1 over the fade-in duration and the hide animator from
        // 1 to 0 over the fade-out duration; both share the interpolator.
        ValueAnimator dropdownShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        TimeInterpolator interpolator = this.animationFadeInterpolator;
        dropdownShowAnimator.setInterpolator(interpolator);
        dropdownShowAnimator.setDuration(animationFadeInDuration);
        dropdownShowAnimator.addUpdateListener(new DropdownAnimatorUpdateListener(this, 0));
        this.dropdownShowAnimator = dropdownShowAnimator;
        ValueAnimator dropdownHideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        dropdownHideAnimator.setInterpolator(interpolator);
        dropdownHideAnimator.setDuration(animationFadeOutDuration);
        dropdownHideAnimator.addUpdateListener(new DropdownAnimatorUpdateListener(this, 0));
        this.dropdownHideAnimator = dropdownHideAnimator;
        // Only the hide animator gets the end-of-animation listener.
        dropdownHideAnimator.addListener(new DropdownAnimatorListener(this));
        accessibilityManager = (AccessibilityManager)this.context.getSystemService("accessibility");
    }

    @Override
    public final void releaseListeners() {
        // Null until setEditText has accepted an AutoCompleteTextView.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // A call with the current value does nothing, so the animators are not restarted.
        if (dropdownOpen != open) {
            dropdownOpen = open;
            dropdownShowAnimator.cancel();
            dropdownHideAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        // A toggle right after an accessibility-triggered one is skipped once
        long timeInMillis = SystemClock.uptimeMillis() - dropdownPopupActivatedAt;
        // Example: activated at 1000 and now 1200 gives 200, so the dirty flag stays and this
        // toggle is skipped; now 1400 gives 400, the flag is cleared and the toggle runs.
        if (timeInMillis < 0L || timeInMillis > 300L) {
            dropdownPopupDirty = false;
        }
        if (!dropdownPopupDirty) {
            setDropdownOpen(!dropdownOpen);
            if (dropdownOpen) {
                // Focus is requested before the popup is shown.
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            // Clears the flag so that only one toggle is suppressed.
            dropdownPopupDirty = false;
        }
    }

    @Override
    public final void refreshDropdown() {
        // Under touch exploration, an editable field that lacks focus has its popup dismissed
        // before the posted runnable runs.
        if (accessibilityManager.isTouchExplorationEnabled() && LogUtils.hasInputType(autoCompleteTextView) && !editText.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        autoCompleteTextView.post(new DispatchRunnable(this,3));
    }
}
