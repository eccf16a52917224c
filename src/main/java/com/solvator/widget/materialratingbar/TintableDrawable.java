/*
 * Declares the three tint setters a drawable offers: a single color, a state list and a blend
 * mode.
 */
package com.solvator.widget.materialratingbar;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TintableDrawable {
    void setTint(@ColorInt int tint);

    void setTintList(@Nullable ColorStateList tint);

    void setTintMode(@NonNull PorterDuff.Mode tintMode);
}
