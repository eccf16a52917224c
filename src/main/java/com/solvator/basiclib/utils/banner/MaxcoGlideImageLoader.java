/*
 * Supplies the youth banner with images through Glide, and can notify a listener when an image is
 * ready. The constructors set whether corners are rounded and an optional fixed view size.
 * createImageView applies that size to each view. displayImage loads the item into the view, with
 * centre-crop and rounded corners when enabled.
 */
package com.solvator.basiclib.utils.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.GlideApp;
import com.youth.banner.loader.ImageLoader;

public class MaxcoGlideImageLoader extends ImageLoader {

    private boolean mIsCorners = false;
    private int width;
    private int height;

    public MaxcoGlideImageLoader(boolean isCorners) {
        super();
        this.mIsCorners = isCorners;
    }

    public MaxcoGlideImageLoader(boolean isCorners, int width, int height) {
        this(isCorners);
        this.width = width;
        this.height = height;
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = super.createImageView(context);
        // Both sizes default to 0 with the one-argument constructor, so the view keeps the layout
        // params from super. If only one size is non-zero, the other is passed as a literal 0
        // pixels, while negative constants such as MATCH_PARENT are applied as given.
        if (width != 0 || height != 0) {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The model is loaded as path.toString(), so any object type is accepted by its string
        // form, and a null path throws before Glide is reached.
        if (mIsCorners) {
            // rounded corners with a radius of the x12 dimension
            GlideApp.with(context).load(path.toString()).apply(
                    new RequestOptions().centerCrop().transform(
                            new RoundedCornersTransformation(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x12), 0))).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    // Returning false lets Glide carry on with its default failure handling, and
                    // loadListener is not told of failures.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    // loadListener is read when the load completes, so a listener assigned after
                    // displayImage still gets calls for loads that finish afterwards.
                    if (loadListener != null) {
                        loadListener.onResourceReady();
                    }
                    // Returning false lets Glide still set the drawable into imageView itself, so
                    // the listener only observes.
                    return false;
                }
            }).into(imageView);
        } else {
            GlideApp.with(context).load(path.toString()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    if (loadListener != null) {
                        loadListener.onResourceReady();
                    }
                    return false;
                }
            }).into(imageView);
        }
    }

    /**
     * Public and unset by default, so nothing is notified unless a caller assigns it.
     */
    public MaxcoGlideImageLoader.LoadListener loadListener;

    public interface LoadListener{
        void onResourceReady();
    }
}
