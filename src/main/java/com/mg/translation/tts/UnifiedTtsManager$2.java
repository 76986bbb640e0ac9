/*
 * Wraps a caller's speak callback so that start, done and range events pass straight through,
 * while an engine error triggers failover. On error, the manager's engine list is searched for the
 * first initialized engine after the failing one. That engine becomes currentEngine and speaks the
 * same text with a fresh wrapper, so wrappers chain down the list until an engine succeeds. The
 * caller sees onError only when no engine is left.
 */
package com.mg.translation.tts;

class UnifiedTtsManager$2 implements TtsCallback.SpeakCallback {

    public final String text;
    public final ITtsEngine engine;
    public final UnifiedTtsManager manager;
    public final TtsConfig config;
    public final TtsCallback.SpeakCallback delegate;

    @Override
    public void onStart(String s) {
        if (delegate != null) {
            delegate.onStart(s);
        }
    }

    @Override
    public void onDone(String s) {
        if (delegate != null) {
            delegate.onDone(s);
        }
    }

    @Override
    public void onRangeStart(String trackingId, boolean isItalics) {
        if (delegate != null) {
            delegate.onRangeStart(trackingId, isItalics);
        }
    }

    @Override
    public void onError(int errorCode, String text, String message) {
        ITtsEngine next = null;

        // 查找当前引擎之后第一个已初始化的引擎
        boolean found = false;
        // Engines earlier in the list than the failing one are never retried, because found turns
        // true only at the failing engine.
        for (ITtsEngine e : manager.engines) {
            if (e == engine) {
                found = true;
                continue;
            }
            if (found && e.isInitialized()) {
                next = e;
                break;
            }
        }
        if (next != null) {
            manager.currentEngine = next;
            next.speak(this.text, config, new UnifiedTtsManager$2(manager, delegate, next, config, this.text));
        } else if (delegate != null) {
            // Each wrapper holds the caller's original delegate, so the reported code and message
            // come from the last engine tried.
            delegate.onError(errorCode, text, message);
        }
    }
    public UnifiedTtsManager$2(UnifiedTtsManager manager, TtsCallback.SpeakCallback delegate, ITtsEngine engine, TtsConfig config, String text) {
        super();
        this.delegate = delegate;
        this.engine = engine;
        this.config = config;
        this.text = text;
        this.manager = manager;
    }
}
