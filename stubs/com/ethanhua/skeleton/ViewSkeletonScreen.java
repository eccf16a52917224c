// Stand-in for the Skeleton library's com.ethanhua.skeleton.ViewSkeletonScreen (com.ethanhua:skeleton is not
// served). show() replaces the view in its parent by the placeholder layout (same position and layout params);
// hide() puts the view back. The shimmer flag is kept but this stand-in draws no shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;


public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutRes;
    private final boolean shimmer;
    private View placeholder;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutRes = builder.layoutRes;
        this.shimmer = builder.shimmer;
    }

    public boolean isShimmer() {
        return shimmer;
    }

    @Override
    public void show() {
        if (actualView == null || placeholder != null) {
            return;
        }
        ViewParent parent = actualView.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        placeholder = layoutRes != 0
                ? LayoutInflater.from(actualView.getContext()).inflate(layoutRes, group, false)
                : new View(actualView.getContext());
        int index = group.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        group.removeView(actualView);
        group.addView(placeholder, index, params);
    }

    @Override
    public void hide() {
        if (placeholder == null) {
            return;
        }
        ViewParent parent = placeholder.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(placeholder);
            ViewGroup.LayoutParams params = placeholder.getLayoutParams();
            group.removeView(placeholder);
            group.addView(actualView, index, params);
        }
        placeholder = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
