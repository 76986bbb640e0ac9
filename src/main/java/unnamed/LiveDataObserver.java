package unnamed;

import com.mg.yurao.module.file.doc.DocTranslateFragment;

public final class LiveDataObserver implements ValueObserver {
    public final int kind;
    // HomeFragment for kinds 0 and 1, DocTranslateFragment for kind 5.
    public final Object owner;

    public LiveDataObserver(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kind 0 refreshes VIP status. Kind 1 restarts the lazy runner, and does nothing while it is
     * null. Kind 5 (DOC_TRANSLATION_COMPLETE) redraws the translated document list. The value is
     * not read.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                homeFragment.updateVipStatus();
                return;
            }
            case 5: {
                DocTranslateFragment fragment = (DocTranslateFragment) this.owner;
                // A change arriving before the adapter exists or after detach is ignored.
                if (fragment.isAdded() && fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                DelayedRunner delayedRunner = homeFragment.lazyRunner;
                if (delayedRunner != null) {
                    delayedRunner.restart();
                    return;
                }
                return;
            }
            case 16: {
                // KEY_AUTO_SHOW_TYPE_CHANGE: the auto settings show the stored result show type.
                com.mg.yurao.module.setting.SettingAutoFragment fragment = (com.mg.yurao.module.setting.SettingAutoFragment) this.owner;
                if (!fragment.isAdded() || fragment.binding == null) {
                    return;
                }
                int showType = com.mg.base.MmkvUtils.getInstance(fragment.requireContext()).getInt("setting_auto_translate_show_type", 0);
                fragment.binding.showTypeText.setText(showType == 0 ? fragment.getString(com.mg.yurao.R.string.show_result_screen_str)
                        : showType == 1 ? fragment.getString(com.mg.yurao.R.string.show_result_dialog_str) : "");
                return;
            }
            case 17: {
                // KEY_TYPE_CHANGE: the float settings show the newly chosen key actions.
                com.mg.yurao.module.setting.SettingFloatFragment fragment = (com.mg.yurao.module.setting.SettingFloatFragment) this.owner;
                if (fragment.isAdded() && fragment.binding != null) {
                    fragment.refreshPreview();
                }
                return;
            }
            case 19: {
                // SETTING_KEY_FONT_TYPE_CHANGE: the subtitle settings show the stored font's name.
                com.mg.yurao.module.setting.SettingSubtitleFragment fragment = (com.mg.yurao.module.setting.SettingSubtitleFragment) this.owner;
                if (fragment.isAdded() && fragment.binding != null) {
                    fragment.binding.tvFontType.setText(fragment.getFontName(com.mg.base.BaseUtils.getFontType(fragment.requireContext())));
                }
                return;
            }
            default:
                return;
        }
    }
}
