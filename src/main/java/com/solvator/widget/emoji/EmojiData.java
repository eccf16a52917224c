/*
 * Builds one shared list of emoji strings on the first call and returns that same instance to
 * every later caller. A change one caller makes to it is therefore seen by all callers.
 */
package com.solvator.widget.emoji;

import java.util.ArrayList;

public class EmojiData {

    /**
     * Stays null until the first getEmojis call and is never reassigned after that.
     */
    private static ArrayList<String> emojis;

    /**
     * Returns 61 entries in insertion order, and the grid in EmojiView shows them in this order.
     * Each entry is a whole String made of several UTF-16 escape units, often a surrogate pair and
     * sometimes a longer sequence. Callers must treat an entry as one unit and never split it by
     * char.
     */
    public static ArrayList<String> getEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
            emojis.add("\uD83D\uDE42");
            emojis.add("\uD83D\uDE43");
            emojis.add("\uD83D\uDE0D");
            emojis.add("\uD83D\uDE18");
            emojis.add("\uD83D\uDE1C");
            emojis.add("\uD83D\uDE1D");
            emojis.add("\uD83D\uDE0E");
            emojis.add("\uD83D\uDE0A");
            emojis.add("\uD83D\uDE33");
            emojis.add("\uD83D\uDE2F");
            emojis.add("\uD83D\uDE09");
            emojis.add("\uD83E\uDD11");
            emojis.add("\uD83D\uDE37");
            emojis.add("\uD83D\uDE14");

            // The blank lines split the source into groups of 14, 21, 17 and 9 entries, but all of
            // them go into the same flat list.
            emojis.add("\uD83D\uDE2C");
            emojis.add("\uD83D\uDE0A");
            emojis.add("\uD83D\uDE1F");
            emojis.add("\uD83D\uDE27");
            emojis.add("\uD83E\uDD14");
            emojis.add("\uD83D\uDE44");
            emojis.add("\uD83D\uDE24");
            emojis.add("\uD83D\uDE2D");
            emojis.add("\uD83D\uDE02");
            emojis.add("\uD83D\uDE30");
            emojis.add("\uD83D\uDE22");
            emojis.add("\uD83D\uDE13");
            emojis.add("\uD83E\uDD13");
            emojis.add("\uD83D\uDE0F");
            emojis.add("\uD83D\uDE23");
            emojis.add("\uD83E\uDD2E");
            emojis.add("\uD83D\uDE2B");
            emojis.add("\uD83D\uDE34");
            emojis.add("\uD83D\uDE12");
            emojis.add("\uD83D\uDE21");
            emojis.add("\uD83E\uDD2B");

            emojis.add("\uD83D\uDE4B\u200D\u2642\uFE0F");
            emojis.add("\uD83D\uDE4B\u200D\u2640\uFE0F");
            emojis.add("\uD83D\uDE08");
            emojis.add("\uD83D\uDC36");
            emojis.add("\uD83D\uDE48");
            emojis.add("\uD83D\uDC7B");
            emojis.add("\uD83D\uDC7D");
            emojis.add("\uD83D\uDCA9");
            emojis.add("\uD83C\uDF1E");
            emojis.add("\uD83C\uDF1D");
            emojis.add("\uD83C\uDF1A");
            emojis.add("\uD83D\uDD25");
            emojis.add("\uD83C\uDF39");
            emojis.add("\u2764\uFE0F");
            emojis.add("\uD83D\uDC94");
            emojis.add("\uD83C\uDF82");
            emojis.add("\uD83C\uDF7A");

            emojis.add("\uD83D\uDC4D");
            emojis.add("\uD83E\uDD1D");
            emojis.add("\u270C\uFE0F");
            emojis.add("\uD83D\uDC4F");
            emojis.add("\uD83D\uDC4A");
            emojis.add("\uD83D\uDC4C");
            emojis.add("\uD83E\uDD1F");
            emojis.add("\uD83D\uDCAA");
            emojis.add("\uD83D\uDE4F");
        }
        return emojis;
    }
}
