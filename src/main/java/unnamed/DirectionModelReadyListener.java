package unnamed;

/**
 * Waits for the Vosk model of a conversation direction: once VoskModelDialog reports it ready,
 * the conversation screen opens its translate dialog for that language and side.
 */
public final class DirectionModelReadyListener implements VoskModelDialog.OnModelReadyListener {
    public final ConversationFragment fragment;
    public final String language;
    public final boolean isSource;

    public DirectionModelReadyListener(ConversationFragment fragment, String language, boolean isSource) {
        this.fragment = fragment;
        this.language = language;
        this.isSource = isSource;
    }

    @Override
    public final void onModelReady(String readyLanguage) {
        // The fragment may have been closed while the model downloaded.
        if (fragment.isAdded()) {
            fragment.showTranslateDialog(language, isSource);
        }
    }
}
