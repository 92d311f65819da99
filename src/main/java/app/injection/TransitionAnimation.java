/*
 * Pairs an enter and an exit animation resource for each transition; the two constants use
 * mirrored resources, one pushing a screen in from the right and the other pushing it back out.
 */
package app.injection;

import app.resources.AnimResources;

public enum TransitionAnimation {
    PUSH_IN_FROM_RIGHT(AnimResources.push_in_from_right, AnimResources.push_out_to_background_right),
    PUSH_OUT_FROM_RIGHT(AnimResources.push_in_from_background_right, AnimResources.push_out_to_right);

    public final int mEnterAnim;
    public final int mExitAnim;

    private TransitionAnimation(int enterAnim, int exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
    }

    public int getEnterAnim() {
        return mEnterAnim;
    }

    public int getExitAnim() {
        return mExitAnim;
    }
}
