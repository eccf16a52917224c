/*
 * Shows a circle-cropped avatar through Glide, falling back to a fixed or caller-given image
 * resource. Every public loader ends in setAvatarUrl(int, String). The String-and-id overload also
 * stores an id that getUserId later returns, and the plain overload leaves any earlier id
 * untouched.
 */
package com.solvator.basiclib.widget.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvator.basiclib.R;

/**
 * Round user avatar loaded from a URL, with a default picture while loading, on error and for an
 * empty URL.
 */
public class MaxcoAvatarViewPlusMaxco extends AppCompatImageView {

    /**
     * Fallback used by the overloads that take no resource of their own.
     */
    private static final int DEFAULT_AVATAR = R.mipmap.followme_v2_my_head_h;

    /**
     * Stays 0 until setAvatarUrl(String, int) is called; the single-argument overload never resets
     * it.
     */
    private int userId;

    public MaxcoAvatarViewPlusMaxco(Context context) {
        this(context, null);
    }

    public MaxcoAvatarViewPlusMaxco(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoAvatarViewPlusMaxco(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatarUrl(String url) {
        setAvatarUrl(DEFAULT_AVATAR, url);
    }

    /** Loads the avatar of a user; the id is kept with the view (for click handling). */
    public void setAvatarUrl(String url, int userId) {
        this.userId = userId;
        setAvatarUrl(DEFAULT_AVATAR, url);
    }

    /** Loads the avatar, with {@code defaultRes} shown for an empty URL or a failed load. */
    public void setAvatarUrl(int defaultRes, String url) {
        // An empty or null URL never reaches Glide, so the default shows at once rather than after
        // a failed request.
        if (TextUtils.isEmpty(url)) {
            setImageResource(defaultRes);
            return;
        }
        // Once the request starts, Glide shows defaultRes as placeholder and on error; the catch
        // only covers an exception thrown while starting it.
        try {
            Glide.with(this)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform().placeholder(defaultRes).error(defaultRes))
                    .into(this);
        } catch (Exception e) {
            setImageResource(defaultRes);
        }
    }

    public int getUserId() {
        return userId;
    }
}
