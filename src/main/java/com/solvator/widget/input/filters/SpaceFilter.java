/*
 * Drops an inserted chunk of text when it is made only of whitespace, by returning an empty
 * replacement; any other input is kept as typed.
 */
package com.solvator.widget.input.filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(source);
        // matches() tests the whole source, so " a b" passes with its spaces, and an empty source
        // fails the one-or-more pattern and comes back unchanged.
        if (matcher.matches()) {
            return matcher.replaceAll("");
        }
        return source;
    }
}
