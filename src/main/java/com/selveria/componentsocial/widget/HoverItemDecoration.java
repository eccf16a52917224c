/*
 * Draws section headers over a RecyclerView and keeps one pinned at the top. The callback maps
 * each adapter position to a label, and consecutive positions with equal non-empty labels form a
 * group whose first item isFirstInGroup detects. getItemOffsets reserves room above that first
 * item, onDraw paints the band and label into the room, and onDrawOver paints the topmost visible
 * item's label on top, sliding it up as the next group arrives. Items with an empty label get no
 * space and no header.
 */
package com.selveria.componentsocial.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.expand.utils.ResUtils;

public class HoverItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int headerHeight;
    /**
     * Set to 0dp, so items inside a group get no gap and the divider rect drawn in onDraw has zero
     * height.
     */
    private int dividerHeight;
    private Paint headerPaint;
    private Paint dividerPaint;
    private Paint textPaint;
    private Rect textBounds = new Rect();
    private int screenWidth;
    /**
     * Used by both headerPaint and dividerPaint, so headers and dividers share one fill color.
     */
    private int backgroundColor = ResUtils.getColor(R.color.color_F5F6F7);
    private int textColor = ResUtils.getColor(R.color.color_333333);
    private int textPaddingLeft;
    /**
     * Receives every position the decoration meets, including pos + 1 past the last item from
     * onDrawOver and RecyclerView.NO_POSITION (-1) for views without one, so it must cope with
     * both.
     */
    private BindItemTextCallback callback;

    public HoverItemDecoration(Context context, BindItemTextCallback callback) {
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        this.callback = callback;
        screenWidth = dm.widthPixels;
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(backgroundColor);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(backgroundColor);
        headerHeight = dp2px(30);
        textPaddingLeft = dp2px(15);
        dividerHeight = dp2px(0);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(sp2px(12));
        // The typeface is read from the app singleton's assets rather than the passed context, and
        // is loaded again on each construction.
        textPaint.setTypeface(Typeface.createFromAsset(FollowMeApp.Companion.getInstance().getContext().getAssets(), "fonts/dinot_medium_ttf.ttf"));
    }

    private void drawText(Canvas canvas, int top, int bottom, String text) {
        textBounds.left = textPaddingLeft;
        textBounds.top = top;
        textBounds.right = text.length();
        textBounds.bottom = bottom;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centers the glyphs in the band: they span baseline + fm.top to baseline + fm.bottom.
        // With top 0, bottom 90, fm.top -30 and fm.bottom 8, baseline is (90 + 0 - 8 + 30) / 2 =
        // 56, so glyphs span 26 to 64 around the band's middle, 45.
        int baseline = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(text, textBounds.left, baseline, textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        String textItem = callback.getItemText(position);
        if (!TextUtils.isEmpty(textItem)) {
            if (isFirstInGroup(position)) {
                // The extra 11dp leaves a gap between the band drawn in onDraw and the item
                // itself.
                outRect.top = headerHeight + dp2px(11);
            } else {
                outRect.top = dividerHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // The band ends 11dp above the view: at density 3, headerHeight is 90 and 11dp is 33,
            // so a view at top 300 gets a band from 177 to 267.
            int top = view.getTop() - headerHeight - dp2px(11);
            int bottom = view.getTop() - dp2px(11);
            int position = parent.getChildAdapterPosition(view);
            String textItem = callback.getItemText(position);
            if (TextUtils.isEmpty(textItem)) {
                continue;
            }
            if (isFirstInGroup(position)) {
                c.drawRect(0, top, screenWidth, bottom, headerPaint);
                drawText(c, top, bottom, textItem);
            } else {
                c.drawRect(0, view.getTop() - dividerHeight, screenWidth, view.getTop(), dividerPaint);
            }
        }
    }

    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            String prevGroupId = callback.getItemText(pos - 1);
            String groupId = callback.getItemText(pos);
            // A null previous text counts as a different group. The isEmpty check keeps items with
            // no text from starting a group.
            return !TextUtils.equals(prevGroupId, groupId) && !TextUtils.isEmpty(groupId);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() > 0) {
            View view = parent.getChildAt(0);
            int pos = parent.getChildAdapterPosition(view);
            String textItem = callback.getItemText(pos);
            if (TextUtils.isEmpty(textItem)) {
                return;
            }
            // Once the topmost item's bottom rises to headerHeight or above and the next item
            // starts a new group, the pinned header ends at that bottom and slides up with it.
            // With headerHeight 90 and bottom 60, the text band runs from -30 to 60.
            if (view.getBottom() <= headerHeight && isFirstInGroup(pos + 1)) {
                c.drawRect(0, 0, screenWidth, view.getBottom(), dividerPaint);
                drawText(c, view.getBottom() - headerHeight, view.getBottom(), textItem);
            } else {
                c.drawRect(0, 0, screenWidth, headerHeight, dividerPaint);
                drawText(c, 0, headerHeight, textItem);
            }
        }
    }

    /**
     * The cast truncates: at density 2.75, 11dp gives 30.25, which becomes 30.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public interface BindItemTextCallback {
        String getItemText(int pos);
    }

}
