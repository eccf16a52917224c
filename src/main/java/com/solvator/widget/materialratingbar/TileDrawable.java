/*
 * Draws one child drawable repeatedly across its bounds, scaled so the child's intrinsic height
 * fills the bounds' height. With the default tile count of -1 it lays copies edge to edge until
 * the width is covered. Once setTileCount gives a count of zero or more, it splits the width into
 * that many equal slots and centers one copy in each.
 */
package com.solvator.widget.materialratingbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

class TileDrawable extends BaseDrawable {
    private Drawable drawable;
    private int tileCount = -1;

    public TileDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void drawTiles(Canvas canvas, int width, int height) {
        // Alpha and any color filter set on this wrapper are forwarded to the child just before
        // drawing.
        this.drawable.setAlpha(this.alpha);
        ColorFilter colorFilter = this.getColorFilterForDrawing();
        if (colorFilter != null) {
            this.drawable.setColorFilter(colorFilter);
        }

        int drawableHeight = this.drawable.getIntrinsicHeight();
        float drawableScale = (float) height / (float) drawableHeight;
        canvas.scale(drawableScale, drawableScale);
        // scaledWidth is the width in the child's own units after scaling. For example, bounds of
        // 240x48 with a 24x24 child give a scale of 2 and a scaledWidth of 120.
        float scaledWidth = (float) width / drawableScale;
        if (this.tileCount < 0) {
            int drawableWidth = this.drawable.getIntrinsicWidth();

            for (int x = 0; (float) x < scaledWidth; x += drawableWidth) {
                this.drawable.setBounds(x, 0, x + drawableWidth, drawableHeight);
                this.drawable.draw(canvas);
            }
        } else {
            // Continuing the example with 5 tiles: stepX is 24, tile 0 is centered at 12 with
            // bounds 0..24, and tile 4 is centered at 108 with bounds 96..120. A count of 0 draws
            // nothing.
            float stepX = scaledWidth / (float) this.tileCount;

            for (int i = 0; i < this.tileCount; ++i) {
                int drawableWidth = this.drawable.getIntrinsicWidth();
                float drawableCenterX = ((float) i + 0.5F) * stepX;
                float leftX = drawableCenterX - (float) drawableWidth / 2.0F;
                float rightX = drawableCenterX + (float) drawableWidth / 2.0F;
                this.drawable.setBounds(Math.round(leftX), 0, Math.round(rightX), drawableHeight);
                this.drawable.draw(canvas);
            }
        }

    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
        // Invalidating makes the new count show on the next draw.
        this.invalidateSelf();
    }

    public int getTileCount() {
        return this.tileCount;
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // Keeps the mutated child so later tint or filter changes stay off state shared with other
        // drawables from the same resource. It returns this wrapper, not the child.
        this.drawable = this.drawable.mutate();
        return this;
    }
}
