// Stand-in for the Skeleton library's com.ethanhua.skeleton.RecyclerViewSkeletonScreen (com.ethanhua:skeleton is
// not served). show() swaps the RecyclerView's adapter for one that shows `count` copies of the placeholder layout
// (and, when frozen, swallows touches); hide() puts the real adapter back. The shimmer flag is kept but this
// stand-in draws no shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final PlaceholderAdapter placeholderAdapter;
    private final boolean frozen;
    private final boolean shimmer;
    private boolean shown;

    private final RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }
    };

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.actualAdapter = builder.adapter;
        this.placeholderAdapter = new PlaceholderAdapter(builder.layoutRes, builder.count);
        this.frozen = builder.frozen;
        this.shimmer = builder.shimmer;
    }

    public boolean isShimmer() {
        return shimmer;
    }

    @Override
    public void show() {
        if (recyclerView == null || shown) {
            return;
        }
        shown = true;
        recyclerView.setAdapter(placeholderAdapter);
        if (frozen) {
            recyclerView.addOnItemTouchListener(touchBlocker);
        }
    }

    @Override
    public void hide() {
        if (recyclerView == null || !shown) {
            return;
        }
        shown = false;
        recyclerView.removeOnItemTouchListener(touchBlocker);
        recyclerView.setAdapter(actualAdapter);
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;

        PlaceholderAdapter(int layoutRes, int count) {
            this.layoutRes = layoutRes;
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With no load() call, this stub shows an empty plain View per row, whereas the
            // library falls back to its own default skeleton row layout.
            View view = layoutRes != 0
                    ? LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)
                    : new View(parent.getContext());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private boolean frozen = true;
        private boolean shimmer = true;
        private int count = 10;
        private int layoutRes;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = recyclerView == null ? null : recyclerView.getAdapter();
        }

        /** The real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** Whether the list ignores touches while the placeholder shows. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** How many placeholder rows to show. */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** The placeholder row layout. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
