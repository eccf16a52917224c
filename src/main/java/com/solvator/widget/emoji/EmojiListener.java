/*
 * Callbacks that EmojiView fires for a tapped emoji string and for its delete button.
 */
package com.solvator.widget.emoji;

public interface EmojiListener {

    void onEmojiClick(String emoji);

    void onDeleteClick();

}
