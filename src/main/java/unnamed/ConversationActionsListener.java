/*
 * Handles the copy, share and speak actions on one conversation entry for a ConversationFragment.
 * Each action returns early when the fragment is not added or the entry is null, because
 * requireContext needs an attached fragment. The isSource flag chooses between the source text and
 * the translated destination text.
 */
package unnamed;

import android.text.TextUtils;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.vo.ConversationVO;

public final class ConversationActionsListener implements ConversationTranslator.Marker {
    public final ConversationFragment fragment;

    public ConversationActionsListener(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    public final void copyContent(ConversationVO conversationVO, boolean isSource) {
        ConversationFragment conversationFragment = this.fragment;
        if (!conversationFragment.isAdded() || conversationVO == null) {
            return;
        }
        // Copies the chosen text to the clipboard, then confirms with a toast.
        AppHelper.copyToClipboard(conversationFragment.requireContext(), isSource ? conversationVO.getSourceContent() : conversationVO.getDestContent());
        conversationFragment.showToast(conversationFragment.getString(StringResources.translate_copy_str));
    }

    public final void shareContent(ConversationVO conversationVO, boolean isSource) {
        ConversationFragment conversationFragment = this.fragment;
        if (!conversationFragment.isAdded() || conversationVO == null) {
            return;
        }
        // Hands the chosen text to the share helper together with the fragment's context.
        VipChecker.share(this.fragment.requireContext(), isSource ? conversationVO.getSourceContent() : conversationVO.getDestContent());
    }

    public final void speakContent(ConversationVO conversationVO, boolean isSource) {
        LanguageVO languageVO;
        ConversationFragment conversationFragment = this.fragment;
        if (!conversationFragment.isAdded() || conversationVO == null) {
            return;
        }
        // The language must come from the same side as the text: the source language for the
        // source text, the target language for the translation.
        String sourceContent = isSource ? conversationVO.getSourceContent() : conversationVO.getDestContent();
        if (isSource) {
            languageVO = conversationVO.getSourceLanguageVO();
        } else {
            languageVO = conversationVO.getToLanguageVO();
        }
        // Speech is skipped when the text is empty or null or when that side has no language.
        if (TextUtils.isEmpty(sourceContent) || languageVO == null) {
            return;
        }
        LanguageSpeaker.speak(this.fragment.requireContext(), sourceContent, languageVO, new FragmentHolder(this.fragment));
    }
}
