/*
 * Dialog listener for a translate settings fragment. On confirm, if the fragment is still added,
 * it sets the inpaint engine's declined flag to false and refreshes the engine summary. Cancel
 * does nothing.
 */
package unnamed;

import com.mg.translation.erasure.InpaintEnginePreference;

public final class InpaintDeclineListener implements DismissableDialog.DownloadListener {
    public final TranslateSettingsFragment owner;

    public InpaintDeclineListener(TranslateSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirmed() {
        // Guards requireContext, which throws when the fragment is detached.
        if (!owner.isAdded()) return;
        InpaintEnginePreference.setDeclined(owner.requireContext(), false);
        owner.updateInpaintEngineSummary();
    }

    @Override
    public final void onCancelled() {
        /* no-op */
    }
}
