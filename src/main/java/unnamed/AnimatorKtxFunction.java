/*
 * Casts the function's argument to an Animator and returns whatever AnimatorKt.a gives back for
 * it.
 */
package unnamed;

import android.animation.Animator;

import androidx.core.animation.AnimatorKt;

public final class AnimatorKtxFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AnimatorKt.a((Animator) obj);
    }
}
