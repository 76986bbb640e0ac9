package unnamed;

import android.content.Context;

import com.mg.yurao.api.UserMigrationHelper;

import io.reactivex.functions.Consumer;

/**
 * One consumer for two call sites: kind picks the branch, and owner and payload must be the types
 * that branch casts them to.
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
                ((BaiduOcrTranslator) this.owner).reportError((TranslateCallback6) this.payload);
                return;
            // Any kind but 0 lands here, so obj must be a Throwable.
            default:
                UserMigrationHelper.handleMigrationError((Context) this.owner, (UserMigrationHelper.MigrationCallback) this.payload, (Throwable) obj);
                return;
        }
    }
}
