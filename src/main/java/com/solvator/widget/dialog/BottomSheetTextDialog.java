/*
 * Collects rows in order and turns them into a QMUIBottomSheet only when build is called. rows
 * mixes TextRow entries with the shared SPACE marker, and build walks it once: each marker adds an
 * 8 dp grey strip, a text row that follows another text row gets an optional 1 px divider first,
 * and every text row becomes a centred TextView numbered by a running position.
 */
package com.solvator.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a bottom sheet made of text rows, optionally separated by dividers and by a wider
 * grey space ({@link #addDefaultSpace()}). Row positions given to the click listener count text
 * rows only, from 0.
 */
public class BottomSheetTextDialog {

    /** Tap on a text row. */
    public interface OnItemClickListener {
        void onItemClick(QMUIBottomSheet dialog, View itemView, int position);
    }

    /** {@link #setShowDividers} value: no dividers. */
    public static final int SHOW_DIVIDER_NONE = 0;
    /** {@link #setShowDividers} value: a divider between neighbouring text rows. */
    public static final int SHOW_DIVIDER_MIDDLE = 2;

    private static final int DEFAULT_BACKGROUND = Color.WHITE;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;
    private static final int SPACE_COLOR = 0xFFF5F5F5;

    private final Context context;
    /**
     * Holds TextRow objects and SPACE markers in display order. build reads it but never clears
     * it, so building twice repeats every row.
     */
    private final List<Object> rows = new ArrayList<>();
    private int showDividers = SHOW_DIVIDER_NONE;
    private OnItemClickListener itemClickListener;

    private static final class TextRow {
        CharSequence text;
        int textColor;
        float textSizePx;
        int backgroundColor;
        int heightPx;
    }

    /**
     * The marker is compared by identity in build, so no TextRow can ever match it.
     */
    private static final Object SPACE = new Object();

    public BottomSheetTextDialog(Context context) {
        this.context = context;
    }

    /** {@link #SHOW_DIVIDER_MIDDLE} draws a divider between text rows; 0 none. */
    public BottomSheetTextDialog setShowDividers(int showDividers) {
        // The value is stored unchecked, and build draws dividers only when it equals
        // SHOW_DIVIDER_MIDDLE exactly, so 1 or 3 act like none.
        this.showDividers = showDividers;
        return this;
    }

    /**
     * Adds a text row. A background colour or height of -1 means the default (white; 56 dp).
     *
     * @param textSizePx text size in pixels
     */
    public BottomSheetTextDialog addTextItem(CharSequence text, int textColor, float textSizePx, int backgroundColor, int heightPx) {
        // Values are stored as given and only read in build, where the -1 height is turned into
        // pixels using the context's screen density.
        TextRow row = new TextRow();
        row.text = text;
        row.textColor = textColor;
        row.textSizePx = textSizePx;
        row.backgroundColor = backgroundColor;
        row.heightPx = heightPx;
        rows.add(row);
        return this;
    }

    /** Adds the grey gap that sets the last row (usually "cancel") apart. */
    public BottomSheetTextDialog addDefaultSpace() {
        rows.add(SPACE);
        return this;
    }

    public BottomSheetTextDialog setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /** Creates the sheet; call show() on it. */
    public QMUIBottomSheet build() {
        final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
        // density converts dp to pixels, so at a density of 3.0 the gap is 24 px and a default row
        // is 168 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // position counts only text rows, so for text A, text B, SPACE, text Cancel the listener
        // receives 0, 1 and 2.
        int position = 0;
        boolean previousWasText = false;
        for (Object item : rows) {
            if (item == SPACE) {
                View space = new View(context);
                space.setBackgroundColor(SPACE_COLOR);
                container.addView(space, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
                previousWasText = false;
                continue;
            }
            TextRow row = (TextRow) item;
            // A divider needs two text rows in a row, so none is drawn at the top or after a
            // SPACE. In the example above, only A and B are split by one.
            if (previousWasText && showDividers == SHOW_DIVIDER_MIDDLE) {
                View divider = new View(context);
                divider.setBackgroundColor(DIVIDER_COLOR);
                container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            textView.setText(row.text);
            textView.setTextColor(row.textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, row.textSizePx);
            textView.setGravity(Gravity.CENTER);
            // -1 is also the int value of opaque white, so passing Color.WHITE gives the same
            // result as the default.
            textView.setBackgroundColor(row.backgroundColor == -1 ? DEFAULT_BACKGROUND : row.backgroundColor);
            // The row number is copied into a final local so the lambda captures this row's
            // number, not the counter that keeps increasing.
            final int itemPosition = position;
            textView.setOnClickListener(v -> {
                // The listener field is read at tap time, so a listener set after build still
                // receives taps. The sheet is not dismissed here; the listener gets it and can
                // dismiss it.
                if (itemClickListener != null) itemClickListener.onItemClick(sheet, v, itemPosition);
            });
            container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    row.heightPx == -1 ? (int) (56 * density) : row.heightPx));
            position++;
            previousWasText = true;
        }
        sheet.setContentView(container);
        return sheet;
    }
}
