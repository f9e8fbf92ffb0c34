/*
 * Loops one audio resource with no gap by chaining two MediaPlayer instances: the current player
 * is told which player follows it, and when it finishes, the completion listener releases it,
 * promotes the follower, reapplies the stored volume and playback params, and builds a new
 * follower. Volume and params are kept in fields so that each new player inherits them. Callers
 * get an instance through create and end playback with stop.
 */
package com.zalrinor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;
import android.widget.Toast;

public class LoopMediaPlayer {
    public static final String TAG = LoopMediaPlayer.class.getSimpleName();

    private Context mContext = null;
    private int mResId = 0;
    /**
     * Loop count used only for logging; it starts at 1 and is pre-incremented on each completion,
     * so the first wrap logs "Loop #2".
     */
    private int mCounter = 1;
    PlaybackParams playbackParams;

    private MediaPlayer mCurrentPlayer = null;
    private MediaPlayer mNextPlayer = null;
    private float volume;
    private float tempo = 0;

    private LoopMediaPlayer(Context context, int resId, float volume, float tempo) {
        mContext = context;
        mResId = resId;
        this.volume = volume;
        this.tempo = tempo;
        playbackParams = new PlaybackParams();
        // Speed and pitch both take the tempo, so a tempo of 1.2 plays faster and higher by the
        // same factor.
        playbackParams.setSpeed(tempo);playbackParams.setPitch(tempo);
        playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_DEFAULT);
        mCurrentPlayer = MediaPlayer.create(mContext, resId);
        mCurrentPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mCurrentPlayer.setPlaybackParams(playbackParams);
        // Gain is volume divided by ten on both channels, so a volume of 7 gives 0.7.
        mCurrentPlayer.setVolume(volume / 10, volume / 10);
        mCurrentPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mCurrentPlayer.start();
            }
        });
        createNextMediaPlayer();
    }

    public static LoopMediaPlayer create(Context context, int resId, float volume, float tempo) {
        return new LoopMediaPlayer(context, resId, volume, tempo);
    }

    private void createNextMediaPlayer() {
            mNextPlayer = MediaPlayer.create(mContext, mResId);
            // The platform starts mNextPlayer as soon as this player ends; the listener is per
            // instance, so it is attached again to each new current player.
            mCurrentPlayer.setNextMediaPlayer(mNextPlayer);
            mCurrentPlayer.setOnCompletionListener(onCompletionListener);
    }

    /**
     * Stored so that later players in the chain receive it too; a failure is printed and shown as
     * a long toast instead of being thrown.
     */
    public void setPlaybackParams(PlaybackParams playbackParams) {
            this.playbackParams = playbackParams;
        try {
            this.mCurrentPlayer.setPlaybackParams(playbackParams);
        }catch (Exception e){e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();}
    }
    public void setTempo(float tempo) {this.tempo = tempo;}

    public void setVolume(float volume) {
        this.volume = volume;
        mCurrentPlayer.setVolume(volume / 10, volume / 10);
    }

    public void stop() {
        mCurrentPlayer.stop();
        mCurrentPlayer.release();
        mNextPlayer.release();
    }

    private MediaPlayer.OnCompletionListener onCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The finished player is released before the follower replaces it.
                    mediaPlayer.release();
                    mCurrentPlayer = mNextPlayer;
                    mCurrentPlayer.setVolume(volume / 10, volume / 10);
                    try {
                        mCurrentPlayer.setPlaybackParams(playbackParams);
                    }catch (Exception e){
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    // Chains a fresh follower onto the newly promoted player.
                    createNextMediaPlayer();
                    Log.d(TAG, String.format("Loop #%d", ++mCounter));
                }
            };

}
