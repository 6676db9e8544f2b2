/*
 * Hands out a new PreviewAnimator on every create call.
 */
package io.draw.neun;

public final class AnimatorProvider {

    public static PreviewAnimator create() {
        return new PreviewAnimator();
    }
}
