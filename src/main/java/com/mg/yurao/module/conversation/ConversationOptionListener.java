/*
 * Handles speak, copy and share taps that ConversationAdapter reports for one conversation item.
 * isFrom selects the source content and language; otherwise the translated content and target
 * language are used. Each action returns early when the fragment is detached or the item is null.
 * Speaking initialises LanguageSpeaker with the fragment's context, then passes the text and the
 * converted language to UnifiedTtsManager. A TtsSpeakCallback reports errors through the fragment.
 */
package com.mg.yurao.module.conversation;

import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.UnifiedTtsManager;
import unnamed.LanguageSpeaker;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.adapter.ConversationAdapter;
import com.mg.yurao.utils.Utils;

class ConversationOptionListener implements ConversationAdapter.OptionListen {
    public final ConversationFragmentV4 fragment;

    public ConversationOptionListener(ConversationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpeak(ConversationVO conversationVO, boolean isFrom) {

        if (!fragment.isAdded() || conversationVO == null) {
            return;
        }
        String text;
        LanguageVO language;

        if (isFrom) {
            text = conversationVO.getSourceContent();
        } else {
            text = conversationVO.getDestContent();
        }

        if (isFrom) {
            language = conversationVO.getSourceLanguageVO();
        } else {
            language = conversationVO.getToLanguageVO();
        }

        // Nothing is spoken for empty text or for an item with no language on that side, such as a
        // translated side that has no content yet.
        if (TextUtils.isEmpty(text) || language == null) {
            return;
        }

        // speak runs from the callback given to initialize, not directly after the call.
        LanguageSpeaker.initialize(fragment.requireContext(), () -> UnifiedTtsManager.getInstance().speak(text, LanguageSpeaker.toTtsLanguage(language), new TtsSpeakCallback(fragment)));
    }

    @Override
    public void onCopy(ConversationVO conversationVO, boolean isFrom) {
        if (!fragment.isAdded() || conversationVO == null) {
            return;
        }
        String content;
        if (isFrom) {
            content = conversationVO.getSourceContent();
        } else {
            content = conversationVO.getDestContent();
        }
        BaseUtils.copyText(fragment.requireContext(), content);
        fragment.showToast(fragment.getString(R.string.translate_copy_str));
    }

    @Override
    public void onShare(ConversationVO conversationVO, boolean isFrom) {
        if (!fragment.isAdded() || conversationVO == null) {
            return;
        }
        String content;
        if (isFrom) {
            content = conversationVO.getSourceContent();
        } else {
            content = conversationVO.getDestContent();
        }
        Utils.shareText(fragment.requireContext(), content);
    }
}
