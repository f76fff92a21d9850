/*
 * Loads one warning sound into a SoundPool when built and plays it on request.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.priratro.lockandvault.R;

public class SoundPlayer {
    private Context context;
    private SoundPool soundPool;
    public SoundPlayer(Context context){
        this.context = context;
        // Up to 10 streams at once, on the system stream, at quality 5.
        this.soundPool = new SoundPool(10,AudioManager.STREAM_SYSTEM,5);
        soundPool.load(this.context, R.raw.warring01,1);
    }
    public void playWarning(){
        // Plays sound id 1 at full left and right volume, with priority 0, no loop and normal
        // rate.
        soundPool.play(1,1.0f,1.0f,0,0,1.0f);
    }
}
