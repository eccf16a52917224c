/*
 * Builds a three-row star image for a rating bar. Each row is a TileDrawable that repeats one
 * vector icon, and the upper two rows are wrapped in ClipDrawableCompat. The constructor picks the
 * icons and theme colors by rated state and tags each layer with an id. getTileDrawable finds rows
 * by those ids, setStarLevel gives every row the same star count so the stars line up, and
 * getRatio reports the icon's aspect ratio.
 */
package com.solvator.widget.materialratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.solvator.widget.R;
import com.solvator.widget.materialratingbar.internal.ThemeUtils;

public class MaterialRatingDrawable extends LayerDrawable {
    /**
     * When rated, the bottom row is the filled icon in colorControlHighlight and the middle row is
     * a clipped filled tile tinted with the raw value 0. When unrated, the outline icon in
     * colorControlNormal sits under a clipped outline in colorControlActivated. The top row is the
     * clipped filled icon in colorControlActivated either way.
     */
    public MaterialRatingDrawable(Context context, boolean isRated, int filledVector, int outlineVector) {
        super(new Drawable[]{
                createAttrTintedDrawable(isRated ? filledVector : outlineVector, isRated ? R.attr.colorControlHighlight : R.attr.colorControlNormal, context),
                isRated ? createClipTileDrawable(filledVector, 0, context) : createClipDrawable(outlineVector, R.attr.colorControlActivated, context),
                createClipDrawable(filledVector, R.attr.colorControlActivated, context)
        });
        // getTileDrawable casts each layer by its id, so the layer kinds built above must stay in
        // step with its cases.
        this.setId(0, 16908288);
        this.setId(1, 16908303);
        this.setId(2, 16908301);
    }

    @SuppressLint({"RtlHardcoded"})
    private static Drawable createClipDrawable(int starDrawable, int colorAttr, Context context) {
        return new ClipDrawableCompat(createAttrTintedDrawable(starDrawable, colorAttr, context), 3, 1);
    }

    @SuppressLint({"RtlHardcoded"})
    private static Drawable createClipTileDrawable(int starDrawable, int tintColor, Context context) {
        return new ClipDrawableCompat(createTintedTileDrawable(starDrawable, tintColor, context), 3, 1);
    }

    @SuppressLint({"RtlHardcoded"})
    private static Drawable createEmptyClipDrawable() {
        return new ClipDrawableCompat(new TileDrawable(new ColorDrawable(0)), 3, 1);
    }

    private static Drawable createAttrTintedDrawable(int starDrawable, int colorAttr, Context context) {
        // The theme attribute is resolved to a color first, and ThemeUtils returns 0 if the theme
        // lacks it.
        return createTintedTileDrawable(starDrawable, ThemeUtils.resolveColorAttr(colorAttr, context), context);
    }

    @SuppressLint({"NewApi"})
    private TileDrawable getTileDrawable(int layer) {
        // The background row is a bare TileDrawable, while the two progress rows sit inside a
        // ClipDrawableCompat, so each case unwraps differently. Any other id throws.
        Drawable layerDrawable = this.findDrawableByLayerId(layer);
        switch (layer) {
            case android.R.id.background:
                return (TileDrawable) layerDrawable;
            case android.R.id.secondaryProgress:
            case android.R.id.progress:
                return (TileDrawable) ((ClipDrawableCompat) layerDrawable).getDrawable();
            default:
                throw new RuntimeException();
        }
    }

    private static Drawable createTintedTileDrawable(int starDrawable, int tintColor, Context context) {
        TileDrawable iconDrawable = new TileDrawable(
                AppCompatResources.getDrawable(context, starDrawable));
        iconDrawable.mutate();
        iconDrawable.setTint(tintColor);
        return iconDrawable;
    }

    public float getRatio() {
        Drawable iconDrawable = this.getTileDrawable(android.R.id.progress).getDrawable();
        return (float) iconDrawable.getIntrinsicWidth() / (float) iconDrawable.getIntrinsicHeight();
    }

    public void setStarLevel(int numStars) {
        this.getTileDrawable(android.R.id.background).setTileCount(numStars);
        this.getTileDrawable(android.R.id.secondaryProgress).setTileCount(numStars);
        this.getTileDrawable(android.R.id.progress).setTileCount(numStars);
    }
}
