/*
 * Declares a public final field for each widget of the full-screen setting screen that code
 * reaches, plus one constructor that fills them all at once. Any instance comes from a subclass,
 * which passes every view through that constructor, and because the fields are final a value can
 * only be left unset by passing null. Most fields carry ordinal names by widget kind, such as
 * firstLayout, firstSwitch and firstDivider. Which on-screen view each one holds is therefore
 * fixed only by the argument the subclass passes at that position.
 */
package com.mg.yurao.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * A data binding class representing the fragment_full_screen_setting layout.
 */
public  abstract class FragmentFullScreenSettingBinding extends ViewDataBinding {

    public final android.widget.ImageView captureImage;

    /**
     * Typed as FullTranslationView from com.mg.translation.floatview, so callers can use that
     * view's own methods without a cast.
     */
    public final com.mg.translation.floatview.FullTranslationView translationView;

    /**
     * rootDivider, like the numbered dividers and footerDivider, is typed as plain View, so only
     * generic View methods apply without a cast.
     */
    public final android.view.View rootDivider;

    public final android.widget.LinearLayout optionsLayout;

    /**
     * The two Spinners share a type, so swapping them in the constructor call still compiles but
     * connects each field to the other spinner.
     */
    public final android.widget.Spinner sourceLanguageSpinner;

    public final android.widget.Spinner targetLanguageSpinner;

    /**
     * Typed as MaterialButton from Material Components, so its Material-specific setters are
     * available directly.
     */
    public final com.google.android.material.button.MaterialButton applyButton;

    /**
     * All switches are SwitchCompat, numbered firstSwitch to fifteenthSwitch by their order among
     * switches only, so fourthSwitch sits with the second-row fields rather than next to
     * thirdSwitch.
     */
    public final androidx.appcompat.widget.SwitchCompat firstSwitch;

    public final androidx.appcompat.widget.SwitchCompat secondSwitch;

    public final androidx.appcompat.widget.SwitchCompat thirdSwitch;

    /**
     * firstLayout through eleventhLayout are RelativeLayouts, each declared before some fields
     * that share its number, such as firstTitleText and firstSummaryText; nothing in this class
     * ties those fields to their layout.
     */
    public final android.widget.RelativeLayout firstLayout;

    public final android.widget.TextView firstTitleText;

    public final android.widget.TextView firstSummaryText;

    /**
     * The seek bar numbers do not follow the layout numbers: fifthSeekBar is declared after
     * seventhLayout and sixthSeekBar after eighthLayout.
     */
    public final android.widget.SeekBar firstSeekBar;

    /**
     * The icons are firstIcon, fourthIcon, fifthIcon and sixthIcon; fourthIcon follows
     * thirdLayout, so an icon's number does not name the layout it sits beside.
     */
    public final android.widget.ImageView firstIcon;

    /**
     * secondLayout is followed only by secondTitleText and fourthSwitch, so code must not assume
     * that every numbered layout comes with a summary text or a seek bar.
     */
    public final android.widget.RelativeLayout secondLayout;

    public final android.widget.TextView secondTitleText;

    public final androidx.appcompat.widget.SwitchCompat fourthSwitch;

    /**
     * firstDivider through thirtySixthDivider are plain Views; from eighthDivider onward they are
     * declared in one unbroken run after fifteenthSwitch.
     */
    public final android.view.View firstDivider;

    public final androidx.appcompat.widget.SwitchCompat fifthSwitch;

    public final android.widget.RelativeLayout thirdLayout;

    public final android.widget.TextView thirdTitleText;

    public final android.widget.SeekBar thirdSeekBar;

    public final android.widget.TextView thirdSummaryText;

    public final android.widget.ImageView fourthIcon;

    public final androidx.appcompat.widget.SwitchCompat sixthSwitch;

    public final androidx.appcompat.widget.SwitchCompat seventhSwitch;

    public final androidx.appcompat.widget.SwitchCompat eighthSwitch;

    public final android.view.View secondDivider;

    public final androidx.appcompat.widget.SwitchCompat ninthSwitch;

    public final android.widget.RelativeLayout fourthLayout;

    public final android.widget.TextView fourthTitleText;

    public final android.widget.SeekBar fourthSeekBar;

    public final androidx.appcompat.widget.SwitchCompat tenthSwitch;

    public final android.widget.RelativeLayout fifthLayout;

    public final android.view.View thirdDivider;

    public final android.view.View fourthDivider;

    public final android.widget.RelativeLayout sixthLayout;

    public final android.widget.TextView sixthTitleText;

    public final androidx.appcompat.widget.SwitchCompat eleventhSwitch;

    public final android.widget.RelativeLayout seventhLayout;

    public final android.widget.TextView seventhTitleText;

    public final android.widget.TextView seventhSummaryText;

    public final android.widget.SeekBar fifthSeekBar;

    public final android.widget.RelativeLayout eighthLayout;

    public final android.widget.TextView eighthTitleText;

    public final android.widget.SeekBar sixthSeekBar;

    public final androidx.appcompat.widget.SwitchCompat twelfthSwitch;

    public final android.view.View fifthDivider;

    public final android.view.View sixthDivider;

    /**
     * From ninthTitleText on, title texts are declared before the layout with the matching number,
     * and twelfthTitleText follows eleventhLayout, so views must be matched by constructor
     * position rather than by number.
     */
    public final android.widget.TextView ninthTitleText;

    public final android.widget.TextView ninthSummaryText;

    public final android.widget.ImageView fifthIcon;

    public final android.widget.RelativeLayout ninthLayout;

    public final androidx.appcompat.widget.SwitchCompat thirteenthSwitch;

    public final android.widget.TextView tenthTitleText;

    public final android.widget.ImageView sixthIcon;

    public final android.widget.RelativeLayout tenthLayout;

    public final android.widget.TextView eleventhTitleText;

    public final android.view.View seventhDivider;

    public final androidx.appcompat.widget.SwitchCompat fourteenthSwitch;

    public final android.widget.RelativeLayout eleventhLayout;

    public final android.widget.TextView twelfthTitleText;

    public final androidx.appcompat.widget.SwitchCompat fifteenthSwitch;

    public final android.view.View eighthDivider;

    public final android.view.View ninthDivider;

    public final android.view.View tenthDivider;

    public final android.view.View eleventhDivider;

    public final android.view.View twelfthDivider;

    public final android.view.View thirteenthDivider;

    public final android.view.View fourteenthDivider;

    public final android.view.View fifteenthDivider;

    public final android.view.View sixteenthDivider;

    public final android.view.View seventeenthDivider;

    public final android.view.View eighteenthDivider;

    public final android.view.View nineteenthDivider;

    public final android.view.View twentiethDivider;

    public final android.view.View twentyFirstDivider;

    public final android.view.View twentySecondDivider;

    public final android.view.View twentyThirdDivider;

    public final android.view.View twentyFourthDivider;

    public final android.view.View twentyFifthDivider;

    public final android.view.View twentySixthDivider;

    public final android.view.View twentySeventhDivider;

    public final android.view.View twentyEighthDivider;

    public final android.view.View twentyNinthDivider;

    public final android.view.View thirtiethDivider;

    public final android.view.View thirtyFirstDivider;

    public final android.view.View thirtySecondDivider;

    public final android.view.View thirtyThirdDivider;

    public final android.view.View thirtyFourthDivider;

    public final android.view.View thirtyFifthDivider;

    public final android.view.View thirtySixthDivider;

    /**
     * footerText and footerLayout open the footer group; its other members are the input
     * container, the editable field, and three TextViews for hint, count and error.
     */
    public final android.widget.TextView footerText;

    public final android.widget.LinearLayout footerLayout;

    public final android.view.View footerDivider;

    public final android.widget.RelativeLayout footerInputLayout;

    /**
     * A TextInputEditText from Material Components; like any EditText, its getText() returns an
     * Editable rather than a String.
     */
    public final com.google.android.material.textfield.TextInputEditText footerInputEdit;

    public final android.widget.TextView footerHintText;

    public final android.widget.TextView footerCountText;

    public final android.widget.TextView footerErrorText;

    /**
     * Takes root_ first, then one argument per field in declaration order. With fifteen
     * SwitchCompat and thirty-eight plain View parameters after root_, two arguments of the same
     * type can be swapped without a compile error, so the subclass must follow this order exactly.
     */
    public FragmentFullScreenSettingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root_
        , final android.widget.ImageView captureImage
        , final com.mg.translation.floatview.FullTranslationView translationView
        , final android.view.View rootDivider
        , final android.widget.LinearLayout optionsLayout
        , final android.widget.Spinner sourceLanguageSpinner
        , final android.widget.Spinner targetLanguageSpinner
        , final com.google.android.material.button.MaterialButton applyButton
        , final androidx.appcompat.widget.SwitchCompat firstSwitch
        , final androidx.appcompat.widget.SwitchCompat secondSwitch
        , final androidx.appcompat.widget.SwitchCompat thirdSwitch
        , final android.widget.RelativeLayout firstLayout
        , final android.widget.TextView firstTitleText
        , final android.widget.TextView firstSummaryText
        , final android.widget.SeekBar firstSeekBar
        , final android.widget.ImageView firstIcon
        , final android.widget.RelativeLayout secondLayout
        , final android.widget.TextView secondTitleText
        , final androidx.appcompat.widget.SwitchCompat fourthSwitch
        , final android.view.View firstDivider
        , final androidx.appcompat.widget.SwitchCompat fifthSwitch
        , final android.widget.RelativeLayout thirdLayout
        , final android.widget.TextView thirdTitleText
        , final android.widget.SeekBar thirdSeekBar
        , final android.widget.TextView thirdSummaryText
        , final android.widget.ImageView fourthIcon
        , final androidx.appcompat.widget.SwitchCompat sixthSwitch
        , final androidx.appcompat.widget.SwitchCompat seventhSwitch
        , final androidx.appcompat.widget.SwitchCompat eighthSwitch
        , final android.view.View secondDivider
        , final androidx.appcompat.widget.SwitchCompat ninthSwitch
        , final android.widget.RelativeLayout fourthLayout
        , final android.widget.TextView fourthTitleText
        , final android.widget.SeekBar fourthSeekBar
        , final androidx.appcompat.widget.SwitchCompat tenthSwitch
        , final android.widget.RelativeLayout fifthLayout
        , final android.view.View thirdDivider
        , final android.view.View fourthDivider
        , final android.widget.RelativeLayout sixthLayout
        , final android.widget.TextView sixthTitleText
        , final androidx.appcompat.widget.SwitchCompat eleventhSwitch
        , final android.widget.RelativeLayout seventhLayout
        , final android.widget.TextView seventhTitleText
        , final android.widget.TextView seventhSummaryText
        , final android.widget.SeekBar fifthSeekBar
        , final android.widget.RelativeLayout eighthLayout
        , final android.widget.TextView eighthTitleText
        , final android.widget.SeekBar sixthSeekBar
        , final androidx.appcompat.widget.SwitchCompat twelfthSwitch
        , final android.view.View fifthDivider
        , final android.view.View sixthDivider
        , final android.widget.TextView ninthTitleText
        , final android.widget.TextView ninthSummaryText
        , final android.widget.ImageView fifthIcon
        , final android.widget.RelativeLayout ninthLayout
        , final androidx.appcompat.widget.SwitchCompat thirteenthSwitch
        , final android.widget.TextView tenthTitleText
        , final android.widget.ImageView sixthIcon
        , final android.widget.RelativeLayout tenthLayout
        , final android.widget.TextView eleventhTitleText
        , final android.view.View seventhDivider
        , final androidx.appcompat.widget.SwitchCompat fourteenthSwitch
        , final android.widget.RelativeLayout eleventhLayout
        , final android.widget.TextView twelfthTitleText
        , final androidx.appcompat.widget.SwitchCompat fifteenthSwitch
        , final android.view.View eighthDivider
        , final android.view.View ninthDivider
        , final android.view.View tenthDivider
        , final android.view.View eleventhDivider
        , final android.view.View twelfthDivider
        , final android.view.View thirteenthDivider
        , final android.view.View fourteenthDivider
        , final android.view.View fifteenthDivider
        , final android.view.View sixteenthDivider
        , final android.view.View seventeenthDivider
        , final android.view.View eighteenthDivider
        , final android.view.View nineteenthDivider
        , final android.view.View twentiethDivider
        , final android.view.View twentyFirstDivider
        , final android.view.View twentySecondDivider
        , final android.view.View twentyThirdDivider
        , final android.view.View twentyFourthDivider
        , final android.view.View twentyFifthDivider
        , final android.view.View twentySixthDivider
        , final android.view.View twentySeventhDivider
        , final android.view.View twentyEighthDivider
        , final android.view.View twentyNinthDivider
        , final android.view.View thirtiethDivider
        , final android.view.View thirtyFirstDivider
        , final android.view.View thirtySecondDivider
        , final android.view.View thirtyThirdDivider
        , final android.view.View thirtyFourthDivider
        , final android.view.View thirtyFifthDivider
        , final android.view.View thirtySixthDivider
        , final android.widget.TextView footerText
        , final android.widget.LinearLayout footerLayout
        , final android.view.View footerDivider
        , final android.widget.RelativeLayout footerInputLayout
        , final com.google.android.material.textfield.TextInputEditText footerInputEdit
        , final android.widget.TextView footerHintText
        , final android.widget.TextView footerCountText
        , final android.widget.TextView footerErrorText
    ) {
        // The 0 asks ViewDataBinding for no local observable-field slots, so this binding
        // registers no observers of its own.
        super(bindingComponent, root_, 0);
        // Each assignment stores the reference exactly as passed, null included; the fields are
        // final, so these are the only values they ever hold.
        this.captureImage = captureImage;
        this.translationView = translationView;
        this.rootDivider = rootDivider;
        this.optionsLayout = optionsLayout;
        this.sourceLanguageSpinner = sourceLanguageSpinner;
        this.targetLanguageSpinner = targetLanguageSpinner;
        this.applyButton = applyButton;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.firstLayout = firstLayout;
        this.firstTitleText = firstTitleText;
        this.firstSummaryText = firstSummaryText;
        this.firstSeekBar = firstSeekBar;
        this.firstIcon = firstIcon;
        this.secondLayout = secondLayout;
        this.secondTitleText = secondTitleText;
        this.fourthSwitch = fourthSwitch;
        this.firstDivider = firstDivider;
        this.fifthSwitch = fifthSwitch;
        this.thirdLayout = thirdLayout;
        this.thirdTitleText = thirdTitleText;
        this.thirdSeekBar = thirdSeekBar;
        this.thirdSummaryText = thirdSummaryText;
        this.fourthIcon = fourthIcon;
        this.sixthSwitch = sixthSwitch;
        this.seventhSwitch = seventhSwitch;
        this.eighthSwitch = eighthSwitch;
        this.secondDivider = secondDivider;
        this.ninthSwitch = ninthSwitch;
        this.fourthLayout = fourthLayout;
        this.fourthTitleText = fourthTitleText;
        this.fourthSeekBar = fourthSeekBar;
        this.tenthSwitch = tenthSwitch;
        this.fifthLayout = fifthLayout;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.sixthLayout = sixthLayout;
        this.sixthTitleText = sixthTitleText;
        this.eleventhSwitch = eleventhSwitch;
        this.seventhLayout = seventhLayout;
        this.seventhTitleText = seventhTitleText;
        this.seventhSummaryText = seventhSummaryText;
        this.fifthSeekBar = fifthSeekBar;
        this.eighthLayout = eighthLayout;
        this.eighthTitleText = eighthTitleText;
        this.sixthSeekBar = sixthSeekBar;
        this.twelfthSwitch = twelfthSwitch;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.ninthTitleText = ninthTitleText;
        this.ninthSummaryText = ninthSummaryText;
        this.fifthIcon = fifthIcon;
        this.ninthLayout = ninthLayout;
        this.thirteenthSwitch = thirteenthSwitch;
        this.tenthTitleText = tenthTitleText;
        this.sixthIcon = sixthIcon;
        this.tenthLayout = tenthLayout;
        this.eleventhTitleText = eleventhTitleText;
        this.seventhDivider = seventhDivider;
        this.fourteenthSwitch = fourteenthSwitch;
        this.eleventhLayout = eleventhLayout;
        this.twelfthTitleText = twelfthTitleText;
        this.fifteenthSwitch = fifteenthSwitch;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
        this.tenthDivider = tenthDivider;
        this.eleventhDivider = eleventhDivider;
        this.twelfthDivider = twelfthDivider;
        this.thirteenthDivider = thirteenthDivider;
        this.fourteenthDivider = fourteenthDivider;
        this.fifteenthDivider = fifteenthDivider;
        this.sixteenthDivider = sixteenthDivider;
        this.seventeenthDivider = seventeenthDivider;
        this.eighteenthDivider = eighteenthDivider;
        this.nineteenthDivider = nineteenthDivider;
        this.twentiethDivider = twentiethDivider;
        this.twentyFirstDivider = twentyFirstDivider;
        this.twentySecondDivider = twentySecondDivider;
        this.twentyThirdDivider = twentyThirdDivider;
        this.twentyFourthDivider = twentyFourthDivider;
        this.twentyFifthDivider = twentyFifthDivider;
        this.twentySixthDivider = twentySixthDivider;
        this.twentySeventhDivider = twentySeventhDivider;
        this.twentyEighthDivider = twentyEighthDivider;
        this.twentyNinthDivider = twentyNinthDivider;
        this.thirtiethDivider = thirtiethDivider;
        this.thirtyFirstDivider = thirtyFirstDivider;
        this.thirtySecondDivider = thirtySecondDivider;
        this.thirtyThirdDivider = thirtyThirdDivider;
        this.thirtyFourthDivider = thirtyFourthDivider;
        this.thirtyFifthDivider = thirtyFifthDivider;
        this.thirtySixthDivider = thirtySixthDivider;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.footerInputLayout = footerInputLayout;
        this.footerInputEdit = footerInputEdit;
        this.footerHintText = footerHintText;
        this.footerCountText = footerCountText;
        this.footerErrorText = footerErrorText;
    }

}
