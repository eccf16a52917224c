/*
 * Holds the items in a list, the index of the selected one and a pixel offset for an unfinished
 * drag. onTouchEvent turns finger movement into offset and moves the selection whenever the offset
 * passes half a row. onDraw places the rows from the selection and the offset, and setData and
 * setSelected reset the offset. The listener only hears the result of a finished touch.
 */
package com.solvator.basiclib.widget.pickview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: shows the selected item in the middle with neighbours above and below,
 * fading and shrinking with distance. Dragging scrolls the list; on release it snaps to the
 * nearest item and reports it through {@link OnPickedListener}.
 */
public class MaxcoPickerView extends View {

    public interface OnPickedListener {
        void onPicked(int index, MaxcoPickItem item);
    }

    /**
     * Number of rows the measured height is divided into; the drawing loop also paints one extra
     * row above and one below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<MaxcoPickItem> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A valid index whenever data is non-empty; setData and setSelected clamp it.
     */
    private int selected = 0;
    /**
     * Vertical shift of all rows in px during a drag, positive when the finger moves down. It
     * stays within half a row, except at either end of the list.
     */
    private float offset = 0f;
    private float lastY;
    private float textSize;
    private OnPickedListener listener;

    public MaxcoPickerView(Context context) {
        this(context, null);
    }

    public MaxcoPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16 sp converted to px with the font scale, so the picker grows with the user's text size
        // setting.
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
    }

    public void setOnPickedListener(OnPickedListener listener) {
        this.listener = listener;
    }

    /** Replaces the items; the selection is kept when still in range, else moved to the last item. */
    public void setData(List<? extends MaxcoPickItem> items) {
        data.clear();
        if (items != null) data.addAll(items);
        // A shorter list pulls the selection to its last item: for example, selected 7 with 5 new
        // items becomes 4, and an empty list gives 0.
        if (selected >= data.size()) selected = Math.max(0, data.size() - 1);
        offset = 0;
        invalidate();
    }

    /** Selects an item by index without notifying the listener. */
    public void setSelected(int index) {
        if (data.isEmpty()) return;
        // Clamped into range: with 10 items, -2 selects 0 and 99 selects 9.
        selected = Math.max(0, Math.min(index, data.size() - 1));
        offset = 0;
        invalidate();
    }

    /** The selected item, or null when there is none. */
    public MaxcoPickItem getText() {
        return data.isEmpty() ? null : data.get(selected);
    }

    private float itemHeight() {
        // Before layout the height is 0, so a row height of twice the text size is used instead.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for ten text heights: 16 sp at scaled density 3 is 48 px, so 480 px is requested,
        // which the parent's spec may override.
        int desiredHeight = (int) (textSize * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // This is 3 with five visible rows, so seven rows are drawn and rows sliding in during a
        // drag are already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) continue;
            float y = centerY + i * h + offset;
            // Distance from the centre, scaled so that three rows away is 1. The centre row draws
            // at full size and alpha 255, and a row three away at 70% size and alpha 76.
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * half));
            paint.setTextSize(textSize * (1f - 0.3f * distance));
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            String text = data.get(index).getText();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(text == null ? "" : text, x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // DOWN has to be consumed for the later MOVE and UP events to arrive.
                return true;
            case MotionEvent.ACTION_MOVE: {
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Dragging down more than half a row moves the selection up one and takes one row
                // off the offset. For example, with 100 px rows an offset of 60 becomes selection
                // minus one and offset -40. At the first or last item the loops stop, so the
                // offset can keep growing there.
                while (offset > h / 2 && selected > 0) {
                    selected--;
                    offset -= h;
                }
                while (offset < -h / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += h;
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing drops the offset, which snaps the rows to the current selection; the
                // listener is told even when the selection did not change.
                offset = 0;
                invalidate();
                if (listener != null) listener.onPicked(selected, data.get(selected));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
