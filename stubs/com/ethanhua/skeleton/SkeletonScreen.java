// Stand-in for the Skeleton library's com.ethanhua.skeleton.SkeletonScreen (com.ethanhua:skeleton is not served):
// a placeholder shown while content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    /** Puts the placeholder in place of the content. */
    void show();

    /** Puts the content back. */
    void hide();
}
