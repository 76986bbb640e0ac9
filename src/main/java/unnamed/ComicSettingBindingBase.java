/*
 * Holds final references to the views of a translation panel so callers can reach each view
 * directly. The views include switches, a title bar, source and translated text, play and stop
 * icons, a progress bar, a settings section and a footer. The root view and binding component go
 * to the base binding class, and the constructor stores each other view argument in its matching
 * field. The class is abstract, so an instance always comes from a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;

public abstract class ComicSettingBindingBase extends BaseBinding {
    /**
     * Each field is set once in the constructor and never reassigned, and the order of the
     * declarations differs from the order of the constructor's parameters.
     */
    public final SwitchCompat autoTranslateSwitch;
    public final LinearLayout actionLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView closeIcon;
    public final LinearLayout contentLayout;
    public final ImageView copyIcon;
    public final View divider;
    public final RelativeLayout footerLayout;
    public final TextView footerText;
    public final SwitchCompat floatSwitch;

    public final LinearLayout languageLayout;

    public final RelativeLayout progressLayout;

    public final TextView sourceText;
    public final ImageView stopIcon;
    public final TextView languageText;

    public final TextView percentText;
    public final ImageView playIcon;
    public final FullTranslationView fullTranslationView;
    public final SeekBar progressBar;
    public final TextView propagationText;

    public final ImageView pinIcon;
    public final ImageView expandIcon;
    public final SwitchCompat ttsSwitch;
    public final RelativeLayout settingsLayout;
    public final TextView titleText;
    public final RelativeLayout titleBar;
    public final ImageView shareIcon;
    public final SwitchCompat settingsSwitch;

    /**
     * Many parameters share a type, among them four SwitchCompat and seven ImageView, so swapping
     * two same-typed arguments still compiles but binds the wrong view to a field.
     */
    public ComicSettingBindingBase(DataBindingComponent bindingComponent, View view, SwitchCompat autoTranslateSwitch, SwitchCompat floatSwitch, ImageView closeIcon, SwitchCompat ttsSwitch, RelativeLayout titleBar, TextView titleText, ImageView copyIcon, ImageView shareIcon, LinearLayout contentLayout, TextView sourceText, FullTranslationView fullTranslationView, ImageView playIcon, ImageView stopIcon, LinearLayout languageLayout, TextView languageText, LinearLayout actionLayout, RelativeLayout progressLayout, TextView percentText, TextView propagationText, SeekBar progressBar, ImageView expandIcon, RelativeLayout settingsLayout, SwitchCompat settingsSwitch, ImageView pinIcon, RelativeLayout footerLayout, View divider, RelativeLayout bottomLayout, TextView footerText) {
        // The literal 0 goes to the base constructor between the root view and the binding
        // component, and it is the same for every instance.
        super(view, 0, bindingComponent);
        this.autoTranslateSwitch = autoTranslateSwitch;
        this.floatSwitch = floatSwitch;
        this.closeIcon = closeIcon;
        this.ttsSwitch = ttsSwitch;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.copyIcon = copyIcon;
        this.shareIcon = shareIcon;
        this.contentLayout = contentLayout;
        this.sourceText = sourceText;
        this.fullTranslationView = fullTranslationView;
        this.playIcon = playIcon;
        this.stopIcon = stopIcon;
        this.languageLayout = languageLayout;
        this.languageText = languageText;
        this.actionLayout = actionLayout;
        this.progressLayout = progressLayout;
        this.percentText = percentText;
        this.propagationText = propagationText;
        this.progressBar = progressBar;
        this.expandIcon = expandIcon;
        this.settingsLayout = settingsLayout;
        this.settingsSwitch = settingsSwitch;
        this.pinIcon = pinIcon;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
    }
}
