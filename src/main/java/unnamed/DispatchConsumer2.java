package unnamed;

import io.reactivex.functions.Consumer;

/**
 * One consumer that served two call sites; the Baidu OCR error (kind 0) is left. owner and
 * payload must be the types that branch casts them to.
 */
public final class DispatchConsumer2 implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchConsumer2(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((BaiduOcrTranslator) this.owner).reportError((TranslateEngineCallback) this.payload);
                return;
            // Any other kind handled a failed user migration; UserMigrationHelper now does that in
            // its own lambdas and nothing creates this consumer with it, so it is cut.
            default:
                throw new IllegalArgumentException("DispatchConsumer2 kind " + this.kind);
        }
    }
}
