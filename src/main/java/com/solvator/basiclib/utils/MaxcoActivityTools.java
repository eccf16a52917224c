/*
 * playSound creates a new MediaPlayer on each call, returns quietly when the context is null or
 * creation yields null, and logs any exception.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Activity-side helpers.
 */
public class MaxcoActivityTools {

    /** Plays a raw sound resource once and releases the player when it ends. */
    public static void playSound(Context context, int rawRes) {
        if (context == null) return;
        try {
            MediaPlayer player = MediaPlayer.create(context, rawRes);
            if (player == null) return;
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
