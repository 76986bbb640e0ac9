/*
 * A Kotlin Function0 that returns GuaranteedConfigurationsUtil.a() when kind is 0 and
 * KnownIssue.a() for every other kind. It calls the chosen method again on each invoke rather than
 * caching the result.
 */
package unnamed;

import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil;
import androidx.core.backported.fixes.KnownIssue;

/**
 * 按 kind 返回对应库方法的结果。
 */
public final class ConfigSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;          // 操作编号

    public ConfigSupplier(int k) {
        this.kind = k;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return GuaranteedConfigurationsUtil.a();
            default:
                return KnownIssue.a();
        }
    }
}
