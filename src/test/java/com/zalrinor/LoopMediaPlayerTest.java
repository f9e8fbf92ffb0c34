/*
 * Checks LoopMediaPlayer under Robolectric by reading its private mCurrentPlayer and mNextPlayer
 * fields and inspecting their shadows. Each test starts from one loop created on track g at volume
 * 7 and speed 1.5, with the main looper idled so the first player is already started. One test
 * covers calls made on the playing player and stop, which ends both players. The other lets the
 * fake one-second track finish and checks that the queued player takes over with the latest volume
 * and params while a fresh player on the same track is queued behind it.
 */
package com.zalrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoopMediaPlayerTest {
    private LoopMediaPlayer loop;

    @Before
    public void createLoop() {
        // Every data source reports a 1000 ms duration with no preparation delay, so a track
        // completes once the looper has run one simulated second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        loop = LoopMediaPlayer.create(RuntimeEnvironment.getApplication(), R.raw.g, 7, 1.5f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaPlayer current() {
        return ReflectionHelpers.getField(loop, "mCurrentPlayer");
    }

    @Test
    public void playsTheTrackAndActsOnThePlayingOne() {
        ShadowMediaPlayer playing = shadowOf(current());
        assertEquals(State.STARTED, playing.getState());
        assertEquals(DataSource.toDataSource("android.resource://com.zalrinor/" + R.raw.g), playing.getDataSource());
        // A volume step of 7 reaches the player as 0.7, a tenth per step; setVolume(3) below gives
        // 0.3 the same way.
        assertEquals(0.7f, playing.getLeftVolume(), 0.001f);
        assertEquals(0.7f, playing.getRightVolume(), 0.001f);
        assertEquals(1.5f, loop.playbackParams.getSpeed(), 0f);

        loop.setVolume(3);
        assertEquals(0.3f, playing.getLeftVolume(), 0.001f);
        PlaybackParams faster = new PlaybackParams().setSpeed(1.2f);
        loop.setPlaybackParams(faster);
        assertSame(faster, loop.playbackParams);

        MediaPlayer queued = ReflectionHelpers.getField(loop, "mNextPlayer");
        loop.stop();
        assertEquals(State.END, playing.getState());
        assertEquals(State.END, shadowOf(queued).getState());
    }

    @Test
    public void queuedPlayerTakesOverOnCompletionWithVolumeAndParams() {
        MediaPlayer first = current();
        MediaPlayer queued = ReflectionHelpers.getField(loop, "mNextPlayer");
        loop.setVolume(4);
        PlaybackParams slower = new PlaybackParams().setSpeed(0.8f);
        loop.setPlaybackParams(slower);

        // Runs the looper through the full one-second duration so the first player completes and
        // the completion listener hands over to the queued one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(State.END, shadowOf(first).getState());
        assertSame(queued, current());
        assertEquals(0.4f, shadowOf(queued).getLeftVolume(), 0.001f);
        assertSame(slower, loop.playbackParams);
        MediaPlayer next = ReflectionHelpers.getField(loop, "mNextPlayer");
        assertEquals(DataSource.toDataSource("android.resource://com.zalrinor/" + R.raw.g), shadowOf(next).getDataSource());
        assertSame(ReflectionHelpers.getField(loop, "onCompletionListener"), shadowOf(queued).getOnCompletionListener());
    }
}
