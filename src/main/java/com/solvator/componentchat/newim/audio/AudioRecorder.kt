/*
 * Keeps at most one MediaRecorder in recorder, and only after it has really started. startRecord
 * always calls stopRecord first, so two starts in a row close the first file before the second
 * opens. The settings give mono 16 kHz AAC at 32000 bit/s, about 4000 bytes per second, so a 60 s
 * message is roughly 240 KB.
 */
package com.solvator.componentchat.newim.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

/**
 * Records one voice message at a time from the microphone into an AAC/MPEG-4 file. A failure to
 * start is only printed: the file then does not exist, and the caller sends nothing.
 */
class AudioRecorder(private val context: Context) {

    private var recorder: MediaRecorder? = null

    /**
     * Starts recording into filePath, first stopping any recording still running. Without a path
     * nothing is recorded.
     */
    fun startRecord(filePath: String?) {
        stopRecord()
        if (filePath.isNullOrEmpty()) {
            return
        }
        // The Context constructor exists from Android 12 (S); older devices only have the
        // no-argument one.
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
        try {
            // MediaRecorder requires this order: source, then output format, then encoder and its
            // parameters and the output file, then prepare, then start. Moving a call out of it
            // throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioChannels(1)
            mediaRecorder.setAudioSamplingRate(16000)
            mediaRecorder.setAudioEncodingBitRate(32000)
            mediaRecorder.setOutputFile(filePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            // Assigned only after start succeeds, so stopRecord never calls stop on a recorder
            // that never started.
            recorder = mediaRecorder
        } catch (e: Exception) {
            e.printStackTrace()
            // Frees the native recorder after any failed step; recorder stays null, so stopRecord
            // has nothing to do.
            mediaRecorder.release()
            recorder = null
        }
    }

    /** Stops and releases the recorder; does nothing when not recording. */
    fun stopRecord() {
        val mediaRecorder = recorder ?: return
        // Cleared before stop, so even if stop throws, a later call does not stop or release the
        // same recorder twice.
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: Exception) {
            // stop() throws when nothing was recorded yet (a very short press).
            e.printStackTrace()
        } finally {
            // Releases in every case, including when stop threw.
            mediaRecorder.release()
        }
    }
}
