/*
 * Robolectric tests, with native graphics so pixels are really drawn, that render LoadingView into
 * a bitmap and read one pixel's alpha. An alpha of 255 shows the background image covered that
 * point, after a remove and re-add and beyond the image's own 24 px size.
 */
package com.solvator.widget.progress;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import com.solvator.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingViewTest {

    /** A LoadingView over a plain opaque 24 px image. */
    private static LoadingView view(Activity activity) {
        // The bg_img attribute names the image drawn as the background.
        return new LoadingView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bg_img, "@mipmap/arrow_down_ff6200").build());
    }

    /** Draws the view at size x size and returns the alpha of the pixel at (x, y). */
    private static int alphaAt(LoadingView view, int size, int x, int y) {
        // EXACTLY forces the view to size in both directions, whatever the image's own size.
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, size, size);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return Color.alpha(out.getPixel(x, y));
    }

    @Test
    public void drawsTheImageAgainWhenAttachedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LoadingView view = view(activity);
        parent.addView(view);
        parent.removeView(view);
        parent.addView(view);
        // Pixel (2, 2) must be opaque: the image is drawn again after the view is detached and
        // attached a second time.
        assertEquals(255, alphaAt(view, 24, 2, 2));
    }

    @Test
    public void stretchesTheImageOverALargerView() {
        LoadingView view = view(Robolectric.buildActivity(Activity.class).setup().get());
        // At 48 px, (40, 2) lies outside the image's 24 px, so opacity there shows the image was
        // stretched.
        assertEquals(255, alphaAt(view, 48, 40, 2));
    }
}
