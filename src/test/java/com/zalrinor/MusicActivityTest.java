/*
 * Drives MusicActivity through Robolectric with a fresh activity per test, clicking views by id
 * and idling the main looper after each click so posted work has run before anything is asserted.
 * Helpers read the activity's LoopMediaPlayer fields and each loop's private current player to
 * check which raw track plays and at what volume, and read the latest dialog for the taal list and
 * the paid prompts. The tests cover the opening screen, the taal list, the tabla and tanpura loops
 * with their tempo, volume and note steps, the free-version limits with the store link, and
 * teardown of loops and sound pools.
 */
package com.zalrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrinor.bean.TablaBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /**
     * Message the paid prompt shows when a locked row is clicked; picking a locked taal in the
     * list shows a different wording.
     */
    private static final String TAAL_PROMPT = "Please download paid version to access this Taal";

    private ActivityController<MusicActivity> controller;
    private MusicActivity activity;

    @Before
    public void launch() {
        // Gives every track a 1000 ms duration and no preparation delay, so a loop is started as
        // soon as the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MusicActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs only tasks that are due now; the tanpura volume change, posted 100 ms later, needs
     * idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the loop's private mCurrentPlayer field and returns its shadow, which records state,
     * data source and volumes.
     */
    private static ShadowMediaPlayer player(LoopMediaPlayer loop) {
        MediaPlayer current = ReflectionHelpers.getField(loop, "mCurrentPlayer");
        return shadowOf(current);
    }

    /**
     * Volume is checked on the left channel, so a screen volume of 10 is expected as 1.0 and 9 as
     * 0.9.
     */
    private static void assertPlays(LoopMediaPlayer loop, int track, float volume) {
        ShadowMediaPlayer player = player(loop);
        assertEquals(State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource("android.resource://com.zalrinor/" + track), player.getDataSource());
        assertEquals(volume, player.getLeftVolume(), 0.001f);
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id the view's background was created from, so box and
     * box_active can be told apart.
     */
    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private ListView openTaalList() {
        click(R.id.rl_tabla);
        return ShadowDialog.getLatestDialog().findViewById(R.id.musicList);
    }

    /**
     * Builds a fresh row view with nothing to recycle, so each call reflects the adapter's current
     * selection.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Passes the position as the item id as well, then idles so the pick's effects are in place.
     */
    private static void pick(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    @Test
    public void opensWithFirstTaalNoteVolumesAndSquareRows() {
        // The first taal is selected at start, and each row label shows a short name above a
        // number.
        assertEquals("Dadra Willembit", text(R.id.tvDaName));
        assertEquals("Dwb\n50", text(R.id.tvRow1));
        assertEquals("Dwb\n60", text(R.id.tvRow2));
        assertEquals("Dwb\n70", text(R.id.tvRow3));
        assertEquals("Dwb\n80", text(R.id.tvRow4));
        List<TablaBean> taals = ReflectionHelpers.getField(activity, "tablaBeanArrayList");
        // The fourth row of the first taal holds the raw resource named dwb_80, matching its
        // label.
        int rowFourTrack = taals.get(0).getTablaTrackBeans().get(3).getTrack();
        assertEquals("dwb_80", activity.getResources().getResourceEntryName(rowFourTrack));
        assertEquals("C ", text(R.id.tvTanName));
        assertEquals("10", text(R.id.tvtablaVolume));
        assertEquals("10", text(R.id.tvtanpuVolume));

        // Rows are made square: each width and height equal row one's laid-out height, and rows 2
        // and 4 (indexes 1 and 3) get a left margin of the _40sdp dimension truncated to int.
        int side = activity.rl_row1.getHeight();
        int indent = (int) activity.getResources().getDimension(R.dimen._40sdp);
        assertTrue(side > 0 && indent > 0);
        View[] rows = {activity.rl_row1, activity.rl_row2, activity.rl_row3, activity.rl_row4};
        for (int i = 0; i < rows.length; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rows[i].getLayoutParams();
            assertEquals(side, params.width);
            assertEquals(side, params.height);
            assertEquals(i % 2 == 1 ? indent : 0, params.leftMargin);
        }
    }

    @Test
    public void taalListMarksFreeTaalsAndPickingOneSetsItsRows() {
        ListView list = openTaalList();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Twenty taals are listed; the fifth is drawn black and the sixth dark grey, the same
        // boundary the free-version test hits when the sixth is locked.
        assertEquals(20, list.getAdapter().getCount());
        TextView fifth = row(list, 4).findViewById(R.id.tvName);
        TextView sixth = row(list, 5).findViewById(R.id.tvName);
        assertEquals("Dadra Mast", fifth.getText().toString());
        assertEquals(Color.BLACK, fifth.getCurrentTextColor());
        assertEquals(activity.getColor(android.R.color.darker_gray), sixth.getCurrentTextColor());
        // ivRight marks the selected taal, row 0 at start.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivRight).getVisibility());

        // Tempo is raised to 1.1 first so the pick can be seen resetting it to 1.0.
        click(R.id.tvIncTabTune);
        pick(list, 2);

        assertEquals("Dadra Medium 1", text(R.id.tvDaName));
        assertEquals("DM\n60", text(R.id.tvRow1));
        assertEquals(" (1.0)", text(R.id.tvTabTuneno));
        // The pick moves the mark from row 0 to row 2 and closes the list dialog.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivRight).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ivRight).getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rowOneTogglesTheTaalLoop() {
        // Row 1 starts the selected taal's first track, dwb_50, at volume 1.0 and marks the row
        // active; a second click ends that player and clears the field.
        click(R.id.rl_row1);
        LoopMediaPlayer loop = activity.loopMediaPlayer;
        assertPlays(loop, R.raw.dwb_50, 1f);
        assertEquals(R.drawable.box_active, background(R.id.rl_row1));

        click(R.id.rl_row1);
        assertNull(activity.loopMediaPlayer);
        assertEquals(State.END, player(loop).getState());
        assertEquals(R.drawable.box, background(R.id.rl_row1));
    }

    @Test
    public void changingTaalWhilePlayingStopsItAndRowOneStartsTheSelectedOne() {
        click(R.id.rl_row1);
        LoopMediaPlayer old = activity.loopMediaPlayer;
        // Picking a taal ends the running loop and does not start the new one; row 1 has to be
        // clicked again.
        pick(openTaalList(), 1);
        assertNull(activity.loopMediaPlayer);
        assertEquals(State.END, player(old).getState());

        click(R.id.rl_row1);
        assertPlays(activity.loopMediaPlayer, R.raw.waltz_50, 1f);

        // Picking the playing taal again stops it too, and row 1 then starts and stops it.
        pick(openTaalList(), 1);
        assertNull(activity.loopMediaPlayer);
        click(R.id.rl_row1);
        assertPlays(activity.loopMediaPlayer, R.raw.waltz_50, 1f);
        assertEquals(R.drawable.box_active, background(R.id.rl_row1));
        click(R.id.rl_row1);
        assertNull(activity.loopMediaPlayer);
        assertEquals(R.drawable.box, background(R.id.rl_row1));
    }

    @Test
    public void tempoStepsByATenthAndReachesTheRunningLoop() {
        click(R.id.rl_row1);
        // Each step moves tempo by 0.1 and reaches the running loop's playbackParams at once.
        click(R.id.tvIncTabTune);
        assertEquals(" (1.1)", text(R.id.tvTabTuneno));
        assertEquals(1.1f, activity.loopMediaPlayer.playbackParams.getSpeed(), 0.001f);
        click(R.id.tvdecTabTune);
        click(R.id.tvdecTabTune);
        assertEquals(" (0.9)", text(R.id.tvTabTuneno));
        assertEquals(0.9f, activity.loopMediaPlayer.playbackParams.getSpeed(), 0.001f);
    }

    @Test
    public void tempoLabelFollowsEachTenthBetweenItsBounds() {
        // From 1.0, five steps down reach 0.5 and a sixth stays there; each label is expected with
        // exactly one decimal.
        String[] down = {"0.9", "0.8", "0.7", "0.6", "0.5", "0.5"};
        for (String label : down) {
            click(R.id.tvdecTabTune);
            assertEquals(" (" + label + ")", text(R.id.tvTabTuneno));
        }
        // Twenty steps up from 0.5 would give 2.5, but tempo stops at 2.0; with no loop running
        // the value sits in the activity's own playbackParams.
        for (int i = 0; i < 20; i++) {
            click(R.id.tvIncTabTune);
        }
        assertEquals(" (2.0)", text(R.id.tvTabTuneno));
        assertEquals(2f, activity.playbackParams.getSpeed(), 0.001f);
    }

    @Test
    public void tablaVolumeStepsAndReachesTheRunningLoop() {
        click(R.id.rl_row1);
        // Tabla volume applies at once, unlike the tanpura volume with its 100 ms delay.
        click(R.id.tvDecTabVol);
        assertEquals("9", text(R.id.tvtablaVolume));
        assertEquals(0.9f, player(activity.loopMediaPlayer).getLeftVolume(), 0.001f);
        click(R.id.tvIncTabVol);
        assertEquals("10", text(R.id.tvtablaVolume));
        assertEquals(1f, player(activity.loopMediaPlayer).getLeftVolume(), 0.001f);
    }

    @Test
    public void volumesStayBetweenZeroAndTen() {
        click(R.id.tvIncTabVol);
        click(R.id.tvIncTanVol);
        // Waits out the tanpura volume delay so both labels are read after the change applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("10", text(R.id.tvtablaVolume));
        assertEquals("10", text(R.id.tvtanpuVolume));
        // Eleven steps down from 10 go one past 0, showing the lower bound holds as the two clicks
        // above showed the upper one.
        for (int i = 0; i < 11; i++) {
            click(R.id.tvDecTabVol);
            click(R.id.tvDecTanVol);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("0", text(R.id.tvtablaVolume));
        assertEquals("0", text(R.id.tvtanpuVolume));
    }

    @Test
    public void tanpuraTogglesTheNoteLoop() {
        click(R.id.rl_tanpura);
        LoopMediaPlayer loop = activity.loopMediaPlayerTan;
        assertPlays(loop, R.raw.c, 1f);
        assertEquals(1f, loop.playbackParams.getSpeed(), 0f);
        assertEquals(R.drawable.tab_2_selected, background(R.id.rl_tanpura));

        click(R.id.rl_tanpura);
        assertNull(activity.loopMediaPlayerTan);
        assertEquals(State.END, player(loop).getState());
        assertEquals(R.drawable.tab_2, background(R.id.rl_tanpura));
    }

    @Test
    public void tanpuraVolumeChangesAfterAHundredMilliseconds() {
        click(R.id.rl_tanpura);
        // Tanpura volume is applied by a task posted 100 ms later, so the label still reads 10
        // right after the click.
        click(R.id.tvDecTanVol);
        assertEquals("10", text(R.id.tvtanpuVolume));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("9", text(R.id.tvtanpuVolume));
        assertEquals(0.9f, player(activity.loopMediaPlayerTan).getLeftVolume(), 0.001f);
        click(R.id.tvIncTanVol);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("10", text(R.id.tvtanpuVolume));
    }

    @Test
    public void noteStepsRestartTheRunningTanpura() {
        click(R.id.rl_tanpura);
        LoopMediaPlayer old = activity.loopMediaPlayerTan;
        // A note step while the tanpura plays ends its loop and starts a new one on the new note's
        // track; C steps up to C# and down to B.
        click(R.id.tvIncTanTune);
        assertEquals("C# ", text(R.id.tvTanName));
        assertEquals(State.END, player(old).getState());
        assertPlays(activity.loopMediaPlayerTan, R.raw.c_hash, 1f);

        click(R.id.tvDecTanTune);
        click(R.id.tvDecTanTune);
        assertEquals("B ", text(R.id.tvTanName));
        assertPlays(activity.loopMediaPlayerTan, R.raw.b, 1f);
    }

    @Test
    public void noteStopsAtGAndFSharp() {
        // From C, six steps reach F# and a seventh stays; eleven steps down then reach G and a
        // twelfth stays, so the range is the twelve notes G to F#. Stepping with the tanpura off
        // never starts it.
        for (int i = 0; i < 7; i++) {
            click(R.id.tvIncTanTune);
        }
        assertEquals("F# ", text(R.id.tvTanName));
        for (int i = 0; i < 12; i++) {
            click(R.id.tvDecTanTune);
        }
        assertEquals("G ", text(R.id.tvTanName));
        assertNull(activity.loopMediaPlayerTan);
    }

    @Test
    public void helpShowsTheGuidelineAndItsCrossClosesIt() {
        click(R.id.tv_help);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogText(R.id.tvHelp).contains("This is a guideline how to use the app."));
        // The cross in the help dialog is what dismisses it.
        dialog.findViewById(R.id.ivCross).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void paidPromptYesOpensTheStorePageAndNoCloses() {
        // Row 2 of the first taal is locked in the free version, so the click opens the paid
        // prompt instead of playing.
        click(R.id.rl_row2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(TAAL_PROMPT, dialogText(R.id.tvMessage));
        dialog.findViewById(R.id.tvYes).performClick();
        assertFalse(dialog.isShowing());
        // Yes closes the prompt and opens the paid app's store page through a market URI.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.zalrinor.paid"), store.getData());

        click(R.id.rl_row2);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity already consumed the store intent, so null here means No started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidPromptFallsBackToTheWebPageWithoutAStoreApp() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.zalrinor.paid");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL resolves to an activity, and checkActivities(true) makes Robolectric
        // throw ActivityNotFoundException for intents that resolve to none, so the market URI
        // fails and the web page is opened instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        click(R.id.rl_row2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void freeVersionPlaysOnlyRowOneOfTheFirstFiveTaals() {
        // Rows 2 to 4 each prompt, and none of them starts a loop.
        int[] paidRows = {R.id.rl_row2, R.id.rl_row3, R.id.rl_row4};
        for (int row : paidRows) {
            click(row);
            assertEquals(TAAL_PROMPT, dialogText(R.id.tvMessage));
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertNull(activity.loopMediaPlayer);

        ListView list = openTaalList();
        // Picking the sixth taal shows the tabla-set prompt and keeps the first taal selected and
        // marked.
        pick(list, 5);
        assertEquals("Please download paid version to access this tabla set", dialogText(R.id.tvMessage));
        assertEquals("Dadra Willembit", text(R.id.tvDaName));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivRight).getVisibility());
    }

    @Test
    public void buyFullVersionDialogAsksWithOneButton() {
        activity.buyFullVersionDialog();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please download paid version to unlock this .", shadowOf(alert).getMessage().toString());
        // Expects a single-button alert: the positive button shows and the negative one is gone.
        assertTrue(alert.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, alert.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void leavingTheScreenStopsBothLoopsAndReleasesThePools() {
        click(R.id.rl_row1);
        click(R.id.rl_tanpura);
        LoopMediaPlayer tabla = activity.loopMediaPlayer;
        LoopMediaPlayer tanpura = activity.loopMediaPlayerTan;
        // A sound pool exists while the screen is up, so null after teardown shows it was
        // released.
        assertNotNull(ReflectionHelpers.getField(activity, "soundPool"));

        // Runs the teardown lifecycle; afterwards both loops' players have ended and every loop
        // and sound pool field is null.
        controller.pause().stop().destroy();

        assertEquals(State.END, player(tabla).getState());
        assertEquals(State.END, player(tanpura).getState());
        assertNull(activity.loopMediaPlayer);
        assertNull(activity.loopMediaPlayerTan);
        assertNull(ReflectionHelpers.getField(activity, "soundPool"));
        assertNull(ReflectionHelpers.getField(activity, "soundPoolTan"));
    }
}
