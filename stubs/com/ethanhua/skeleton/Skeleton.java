// Stand-in for the Skeleton library's com.ethanhua.skeleton.Skeleton (com.ethanhua:skeleton is not served): the
// entry point the app calls as Skeleton.bind(recyclerView).adapter(..)...show().
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    private Skeleton() {
    }

    /**
     * The library also offers a bind(View) overload returning a ViewSkeletonScreen.Builder; only
     * this RecyclerView form exists here.
     */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
