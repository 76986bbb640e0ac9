/*
 * Reacts to an observed value change by dispatching on kind to one of five owners, cast from the
 * stored object: refresh a document list, apply a profile response, update comic font settings,
 * reload a story trigger mode, or reset text translation. The kind given at construction must
 * match the owner's real type, or the cast throws ClassCastException.
 */
package unnamed;

import android.widget.Toast;

import com.mg.translation.floatview.StorySettingView;

public final class ChangeObserver3 implements ValueObserver {
    public final int kind;
    public final Object owner;

    public ChangeObserver3(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        String message;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                DocTranslateFragment docTranslateFragment = (DocTranslateFragment)owner;
                // The adapter is refreshed only while the fragment is attached and has an adapter;
                // otherwise the change is dropped.
                if (docTranslateFragment.isAdded() && docTranslateFragment.adapter != null) {
                    docTranslateFragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment)owner;
                // The observed value must be an ApiResponse. A success with data stores the
                // returned session user and redraws; a success with no data changes nothing.
                ApiResponse response = (ApiResponse)obj;
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        LoginManager.getInstance(profileFragment.requireContext().getApplicationContext()).updateUser(((LoginSession) response.getData()).getUser());
                        profileFragment.refreshUserInfo();
                        return;
                    } else {
                        return;
                    }
                } else if (response.getCode() == 401) {
                    profileFragment.login(response.getMessage());
                    return;
                } else {
                    message = response.getMessage();
                    // requireContext throws when the fragment is detached, so the toast is skipped
                    // in that state.
                    if (profileFragment.isAdded()) {
                        Toast.makeText(profileFragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 2:
                ComicSettingFragment comicSettingFragment = (ComicSettingFragment)owner;
                // The font type changed: its label, the comic renderer and the current page follow.
                int fontType = AppHelper.getTypefaceType(comicSettingFragment.requireContext());
                comicSettingFragment.mViewDataBinding.footerText.setText(comicSettingFragment.fontLabel(fontType));
                ComicSettingFragment.notifyRenderSettingsChanged();
                comicSettingFragment.refreshTranslation();
                return;
            case 3:
                StorySettingView storySettingView = (StorySettingView)owner;
                int defaultMode = StorySettingView.DEFAULT_MODE;
                storySettingView.loadTriggerMode();
                return;
            default:
                // Any kind other than 0 to 3 lands here. Languages are reloaded before clearAll,
                // so the cleared screen shows the new pair.
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment)owner;
                textTranslateFragment.refreshLanguages();
                textTranslateFragment.clearAll();
                return;
        }
    }
}
