/*
 * Plays one sound resource on a loop through a single static MediaPlayer shared by all callers.
 * playSound stops and releases any earlier player first, so at most one sound from this class
 * plays at a time.
 */
package app.util;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer {
    public static MediaPlayer mediaPlayer;

    // 播放声音
    public static void playSound(Context context, int resourceId) {
        // 停止并释放当前播放的 MediaPlayer（如果有）
        stopAndRelease(context);

        // 创建一个新的 MediaPlayer 并设置引用
        mediaPlayer = MediaPlayer.create(context, resourceId);
        // Looping keeps the sound playing until stopAndRelease is called.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    // 停止并释放 MediaPlayer
    public static void stopAndRelease(Context context) {
        if (mediaPlayer != null) {
            // 停止当前播放
            mediaPlayer.stop();
            // 释放资源
            mediaPlayer.release();
            // Nulling the field makes further stopAndRelease calls do nothing.
            mediaPlayer = null;
        }
    }
}
