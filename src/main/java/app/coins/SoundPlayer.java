/*
 * Holds a process-wide SoundPool and the ids of coin sound effects loaded from the sounds/ asset
 * folder. loadSounds has to run before playSound. It reads the SOUND_ON preference (default on)
 * into soundEnabled and loads four MP3 files. playSound then plays a given id once at full volume
 * if sound is on.
 */
package app.coins;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SoundPlayer {

    /**
     * Shared by all callers. It allows up to 10 simultaneous streams on the music stream.
     */
    public static SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    public static int notEnoughMoneySoundId;
    public static int singleCoinSoundId;
    public static int spendMoneySoundId;
    public static boolean soundEnabled = true;

    public static void loadSounds(Context context) throws IOException {
        // soundEnabled is read from preferences only here, so a later change to SOUND_ON takes
        // effect at the next loadSounds call or when the field is set directly.
        soundEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SOUND_ON", true);
        AssetManager assetManager = context.getAssets();

        AssetFileDescriptor fd1 = assetManager.openFd("sounds/not_enough_money.mp3");
        notEnoughMoneySoundId = soundPool.load(fd1, 1);
        fd1.close();
        AssetFileDescriptor fd2 = assetManager.openFd("sounds/single_coin.mp3");
        singleCoinSoundId = soundPool.load(fd2, 1);
        fd2.close();
        AssetFileDescriptor fd3 = assetManager.openFd("sounds/spend_money.mp3");
        spendMoneySoundId = soundPool.load(fd3, 1);
        fd3.close();
        AssetFileDescriptor fd4 = assetManager.openFd("sounds/add_money.mp3");
        soundPool.load(fd4, 1);
        fd4.close();
    }

    public static void playSound(int soundId) {
        if (soundEnabled) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }
}
