package unnamed;

import android.view.View;

import com.mg.translation.floatview.BottomLanguageSelectView;

/**
 * The static read below is the handler's only effect; no state changes on click.
 */
public final class LanguagePanelBodyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the static field, which makes sure BottomLanguageSelectView is initialized.
        int flag = BottomLanguageSelectView.DEFAULT_FLAG;
    }
}
