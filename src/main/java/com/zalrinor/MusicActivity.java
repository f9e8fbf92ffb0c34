/*
 * Loops a tabla track and a tanpura drone side by side, each through its own LoopMediaPlayer, on a
 * screen of four tempo tiles, a taal list and a tanpura toggle. Click listeners share fields such
 * as soundID, soundTanID, tablaPosition, tanpuraPos, volume, volumeTan and tempoTabla, which hold
 * the current choice between taps. Volume and tempo buttons change those fields and push each new
 * value into the matching player only when one exists. Two SoundPool objects with load-complete
 * listeners are also built in onCreate, and onDestroy stops and drops every pool and player. Row 1
 * and the first five taals are playable; other rows and taals open a dialog that points to a store
 * listing.
 */
package com.zalrinor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrinor.adapter.TablaAdapter;
import com.zalrinor.bean.TablaBean;
import com.zalrinor.bean.TablaTrackBean;
import com.zalrinor.bean.TanpuraBean;

import java.util.ArrayList;

public class MusicActivity extends Activity {

    /**
     * The four square tempo tiles; onCreate sizes them after first layout, and only the first tile
     * starts playback.
     */
    @BindView(R.id.rl_row1)
    RelativeLayout rl_row1;
    @BindView(R.id.rl_row2)
    RelativeLayout rl_row2;
    @BindView(R.id.rl_row3)
    RelativeLayout rl_row3;
    @BindView(R.id.rl_row4)
    RelativeLayout rl_row4;
    @BindView(R.id.rl_tabla)
    RelativeLayout rl_tabla;
    @BindView(R.id.rl_tanpura)
    RelativeLayout rl_tanpura;
    @BindView(R.id.tvTabTuneno)
    AppCompatTextView tvTabTuneno;

    @BindView(R.id.tvRow1)
    AppCompatTextView tvRow1;
    @BindView(R.id.tvRow2)
    AppCompatTextView tvRow2;
    @BindView(R.id.tvRow3)
    AppCompatTextView tvRow3;
    @BindView(R.id.tvRow4)
    AppCompatTextView tvRow4;
    @BindView(R.id.tvTanName)
    AppCompatTextView tvTanName;
    @BindView(R.id.tvDaName)
    AppCompatTextView tvDaName;
    @BindView(R.id.tv_help)
    AppCompatTextView tvHelp;

    @BindView(R.id.tvdecTabTune)
    AppCompatImageView tvdecTabTune;
    @BindView(R.id.tvIncTabTune)
    AppCompatImageView tvIncTabTune;
    @BindView(R.id.tvIncTabVol)
    AppCompatImageView tvIncTabVol;
    @BindView(R.id.tvtablaVolume)
    AppCompatTextView tvtablaVolume;
    @BindView(R.id.tvDecTabVol)
    AppCompatImageView tvDecTabVol;
    @BindView(R.id.tvIncTanVol)
    AppCompatImageView tvIncTanVol;
    @BindView(R.id.tvtanpuVolume)
    AppCompatTextView tvtanpuVolume;
    @BindView(R.id.tvDecTanVol)
    AppCompatImageView tvDecTanVol;
    @BindView(R.id.tvIncTanTune)
    AppCompatImageView tvIncTanTune;
    @BindView(R.id.tvDecTanTune)
    AppCompatImageView tvDecTanTune;
    /**
     * One shared object built in initControls; both tempo buttons change it in place before
     * handing it to loopMediaPlayer.
     */
    PlaybackParams playbackParams;
    @BindView(R.id.tvtanpura)
    AppCompatTextView tvtanpura;

    /**
     * True while the tabla loop started from row 1 should be playing; playPause and the taal list
     * test and clear it, and the tabla pool listener starts playback only while it is set.
     */
    private boolean firstPlays = false;
    /**
     * Passed as the priority argument of SoundPool.load for the tabla sample and raised by one on
     * each failed load or play.
     */
    private int counter = 1;
    /**
     * Raw resource id of the tabla track last chosen in playPause; comparing it with row 1's
     * current track tells a stop tap from a switch.
     */
    private int soundID;
    private Context context;
    protected boolean loaded;
    protected boolean loadedTan;
    /**
     * Null when no tabla loop exists; each path that stops a player also nulls its field, so the
     * buttons can test for a live player.
     */
    LoopMediaPlayer loopMediaPlayer;
    LoopMediaPlayer loopMediaPlayerTan;
    private SoundPool soundPool;
    /**
     * Id returned by the last load on the tabla pool, then handed to play, stop and setRate.
     */
    private int soundPoolSongId;
    float max_volume;
    /**
     * Tabla volume on a 0 to 10 scale, moved in whole steps and shown as an integer;
     * LoopMediaPlayer gets it as is, SoundPool gets it divided by 10.
     */
    protected float volume = 10;
    private int counterTan = 1;
    protected float volumeTan = 10;
    private int soundTanID;
    /**
     * Tabla speed factor, starting at 1 and moved in 0.1 steps by the tempo buttons; playPause
     * puts it back to 1 before each play or stop.
     */
    float tempoTabla = 1;
    private int soundPoolTanSongId;
    private SoundPool soundPoolTan;
    /**
     * Whether the tanpura box is toggled on; the tune buttons read it to decide whether to restart
     * the drone on the new track.
     */
    private boolean tanPlays = false;
    /**
     * Index of the selected taal in tablaBeanArrayList, 0 by default; the taal dialog accepts only
     * indices below 5.
     */
    int tablaPosition;
    /**
     * Index into TanpuraBean.getTanpura(); onCreate reads entry 5 at once, so that list must hold
     * at least six entries, and the tune buttons keep the index within its bounds.
     */
    int tanpuraPos = 5;
    /**
     * Filled from TablaBean.getTablaBeanList() in onCreate; the list dialog's adapter shares this
     * list, so setSelected changes appear after notifyDataSetChanged.
     */
    private ArrayList<TablaBean> tablaBeanArrayList = new ArrayList<>();
    /**
     * Latest taal list dialog; the item listener dismisses it after a pick.
     */
    private Dialog alertDialog;
    /**
     * Text shown by helpDialog.
     */
    private String help = "Thank you for the purchasing application.\nThis is a guideline how to use the app.\nAfter you started the app\nFirst you can choose the Tabla taal from the tabla list in the application.\nBy each choice you will get 4 tempo to use \nYou can also combine the Tanpura with different tunes with your Tabla taals.\nYou can arrange volume separately for different instruments.\nEnjoy the app..";


    /**
     * Builds the screen in a fixed order: layout, view binding, tile sizing, initial labels from
     * taal 0 and tanpura entry 5, click listeners, then the two SoundPools.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout extend under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, since it looks up the @BindView ids in the inflated layout;
        // every listener below relies on those fields.
        ButterKnife.bind(this);
        context = this;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.e("screenHeight", String.valueOf(metrics.heightPixels));
        Log.e("ScreenHeight", String.valueOf(metrics.widthPixels));

        // Posted so it runs after the first layout pass, when rl_row1 has a real height; that
        // height becomes both width and height of all four tiles, and tiles 2 and 4 get a left
        // margin to stagger them. Example: a 120 px row height gives four 120 by 120 tiles.
        rl_row1.post(new Runnable() {
            @Override
            public void run() {
                int height = rl_row1.getHeight(); //height is ready
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(height, height);
                LinearLayout.LayoutParams lpIndented = new LinearLayout.LayoutParams(height, height);
                lpIndented.setMargins((int) getResources().getDimension(R.dimen._40sdp), 0, 0, 0);
                rl_row1.setLayoutParams(lp);
                rl_row2.setLayoutParams(lpIndented);
                rl_row3.setLayoutParams(lp);
                rl_row4.setLayoutParams(lpIndented);
                Log.e("Height", String.valueOf(height));
            }
        });

        Log.e("Height", "After");

        // Must be filled before the labels below; they read tracks 0 to 3 of the selected taal, so
        // each taal needs at least four tracks.
        tablaBeanArrayList.addAll(TablaBean.getTablaBeanList());
        tvtanpuVolume.setText(String.valueOf((int) volumeTan));
        tvtablaVolume.setText(String.valueOf((int) volume));
        rl_tabla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog(1);
            }
        });

        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpDialog();
            }
        });


        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Sets listeners on bound views, so it has to run after ButterKnife.bind.
        initControls();
        tvRow1.setText(tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(0).getName());
        tvRow2.setText(tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(1).getName());
        tvRow3.setText(tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(2).getName());
        tvRow4.setText(tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(3).getName());
        tvTanName.setText(TanpuraBean.getTanpura().get(tanpuraPos).getName());
        tvDaName.setText(tablaBeanArrayList.get(0).getName());
        // Toggles the drone: from off it builds a LoopMediaPlayer for the current tanpuraPos track
        // at volumeTan and speed 1; from on it stops that player and nulls it. counterTan rises by
        // one on both paths; it is read as a load priority by the tanpura pool code.
        rl_tanpura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTanID = TanpuraBean.getTanpura().get(tanpuraPos).getTrack();
                if (!tanPlays) {
                    rl_tanpura.setBackgroundResource(R.drawable.tab_2_selected);
                    tanPlays = true;
                    counterTan++;
                    loopMediaPlayerTan = LoopMediaPlayer.create(MusicActivity.this, soundTanID, volumeTan, 1);
                } else {
                    rl_tanpura.setBackgroundResource(R.drawable.tab_2);
                    if (loopMediaPlayerTan != null) {
                        loopMediaPlayerTan.stop();
                        loopMediaPlayerTan = null;
                        tanPlays = false;
                    }
                    tanPlays = false;
                    counterTan++;
                }
            }
        });
        // Only row 1 highlights itself and resets the other tiles before calling playPause; rows 2
        // to 4 call playPause directly, which shows the paid dialog for them.
        rl_row1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_row1.setBackgroundResource(R.drawable.box_active);
                rl_row2.setBackgroundResource(R.drawable.box);
                rl_row3.setBackgroundResource(R.drawable.box);
                rl_row4.setBackgroundResource(R.drawable.box);
                playPause(0);

            }
        });
        rl_row2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPause(1);
            }
        });
        rl_row3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPause(2);
            }
        });
        rl_row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPause(3);
            }
        });

        // Each pool is created only while its field is null; onDestroy releases the pools and sets
        // the fields back to null.
        if (soundPool == null)
            createSoundPoolAndAddListeners();
        if (soundPoolTan == null)
            createTanSoundPoolAndAddListeners();
    }

    /**
     * Replaces every newline with a space, so a two-line label becomes one line.
     */
    private String getStr(String rowTxt) {
        return rowTxt.replaceAll("\n", " ");
    }

    /**
     * Handles a tap on tempo row pos, 0 to 3. For row 0 with nothing playing it looks up that
     * row's track in the current taal and starts a loop at the current volume and tempo 1; with
     * that same track loaded it stops the loop and clears the tile highlight. Any other pos shows
     * the paid dialog instead.
     */
    private void playPause(int pos) {
        // Tempo returns to 1 on every tap, so a new loop never keeps a speed left by the tempo
        // buttons; the label then reads " (1.0)".
        tempoTabla = 1;
        tvTabTuneno.setText(" (" + tempoTabla + ")");
        if (pos == 0) {
            if (!firstPlays) {
                soundID = tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(pos).getTrack();

                loopMediaPlayer = LoopMediaPlayer.create(MusicActivity.this, soundID, volume, tempoTabla);

                firstPlays = true;
            } else {
                // If the loaded track is the one for this row, the tap stops playback. Otherwise
                // the old loop is replaced by this row's track; no path leads there now that a
                // taal pick clears firstPlays.
                if (soundID == tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(pos).getTrack()) {
                    {
                        if (loopMediaPlayer != null) {
                            loopMediaPlayer.stop();
                            loopMediaPlayer = null;
                            firstPlays = false;
                            rl_row1.setBackgroundResource(R.drawable.box);
                        }
                    }
                } else {

                    if (firstPlays) {
                        soundID = tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(pos).getTrack();
                        if (loopMediaPlayer != null) {
                            loopMediaPlayer.stop();

                            loopMediaPlayer = null;
                        }
                        loopMediaPlayer = LoopMediaPlayer.create(MusicActivity.this, soundID, volume, tempoTabla);

                    } else {

                        soundID = tablaBeanArrayList.get(tablaPosition).getTablaTrackBeans().get(pos).getTrack();
                        loopMediaPlayer = LoopMediaPlayer.create(MusicActivity.this, soundID, volume, tempoTabla);


                    }

                }
            }
        } else {
            paidDialog("Please download paid version to access this Taal");
        }
    }

    /**
     * Builds a one-stream tabla SoundPool on the music stream and a listener for load results: a
     * non-zero status stops the current id, raises counter and loads soundID again; status 0 marks
     * the pool loaded and starts playback if firstPlays is set.
     */
    private void createSoundPoolAndAddListeners() {
        // With one stream, a new play takes the place of the old one; the last argument is the
        // sample-rate converter quality.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {


            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.d("Load Status", "status is " + status);
                if (status != 0) {
                    soundPool.stop(soundPoolSongId);
                    // Each retry raises counter before it is passed as the load priority.
                    counter = counter + 1;
                    soundPoolSongId = soundPool.load(context, soundID, counter);
                } else {
                    loaded = true;
                    if (firstPlays) {
                        startSoundPool();
                    }
                }
            }
        });
    }

    /**
     * Same scheme as the tabla pool, using soundPoolTan, soundTanID, counterTan and loadedTan, and
     * starting playback only while tanPlays is set.
     */
    private void createTanSoundPoolAndAddListeners() {
        soundPoolTan = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPoolTan.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.d("Load Status", "status is " + status);
                if (status != 0) {
                    soundPoolTan.stop(soundPoolTanSongId);
                    counterTan = counterTan + 1;
                    soundPoolTanSongId = soundPoolTan.load(context, soundTanID, counterTan);
                } else {
                    loadedTan = true;
                    if (tanPlays) {
                        startTanSoundPool();
                    }
                }
            }
        });
    }


    /**
     * Plays the loaded tanpura sample looping forever at rate 1, with volumeTan mapped from 0 to
     * 10 down to 0.0 to 1.0 per channel; a stream id of 0 means play failed, and the sample is
     * loaded again with counterTan raised so the load listener can retry.
     */
    private void startTanSoundPool() {
        int streamId = soundPoolTan.play(soundPoolTanSongId, volumeTan / 10, volumeTan / 10, 1, -1, 1f);
        Log.d("Load Status", "start status of sound pool " + streamId);
        if (streamId == 0) {
            soundPoolTan.stop(soundPoolTanSongId);
            counterTan = counterTan + 1;
            soundPoolTanSongId = soundPoolTan.load(context, soundTanID, counterTan);
        }
    }

    /**
     * Called by the tabla pool listener once a load succeeds while firstPlays holds.
     */
    protected void startSoundPool() {

        // play() returns a stream ID, or 0 on failure. Volume 0 to 10
        // is mapped to 0.0 to 1.0, so volume 7 gives 0.7. A loop of -1 repeats forever.
        int streamId = soundPool.play(soundPoolSongId, volume / 10, volume / 10, 1, -1, 1f);
        Log.d("Load Status", "start status of sound pool " + streamId);
        soundPool.setRate(soundPoolSongId, tempoTabla);
        // On failure the sample is loaded again; when that load finishes, the listener calls this
        // method again while firstPlays holds, so the retry cycle lasts until play succeeds or
        // firstPlays is cleared.
        if (streamId == 0) {
            soundPool.stop(soundPoolSongId);
            counter = counter + 1;
            soundPoolSongId = soundPool.load(context, soundID, counter);
        }
    }

    /**
     * Opens the taal list in a title-less dialog with a transparent background, fed from
     * tablaBeanArrayList through TablaAdapter. Any exception while building or showing it is
     * printed and swallowed, so a failed dialog leaves the screen as it was.
     */
    public void showAlertDialog(int pos) {
        try {

            alertDialog = new Dialog(context);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setContentView(R.layout.popupwindow);
            alertDialog.setCancelable(true);

            ListView listView = alertDialog.findViewById(R.id.musicList);

            TablaAdapter adapter = new TablaAdapter(MusicActivity.this, R.layout.simple_row, tablaBeanArrayList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 0 to 4 are selectable; a pick clears the old selection flag,
                    // records the new index and refreshes the four row labels from that taal's
                    // tracks 0 to 3. Example: tapping position 7 changes nothing and opens the
                    // paid dialog.
                    if (position < 5) {
                        tablaBeanArrayList.get(tablaPosition).setSelected(false);
                        tablaPosition = position;
                        tvRow1.setText(tablaBeanArrayList.get(position).getTablaTrackBeans().get(0).getName());
                        tvRow2.setText(tablaBeanArrayList.get(position).getTablaTrackBeans().get(1).getName());
                        tvRow3.setText(tablaBeanArrayList.get(position).getTablaTrackBeans().get(2).getName());
                        tvRow4.setText(tablaBeanArrayList.get(position).getTablaTrackBeans().get(3).getName());
                        // Only the label is reset to 1.0 here. tempoTabla itself is reset to 1 by
                        // playPause on the next row tap.
                        tvTabTuneno.setText(" (1.0)");
                        tablaBeanArrayList.get(position).setSelected(true);
                        // Makes the adapter redraw the moved selection flag.
                        adapter.notifyDataSetChanged();
                        // All tiles go back to the idle background because the tabla loop is
                        // stopped just below.
                        rl_row1.setBackgroundResource(R.drawable.box);
                        rl_row2.setBackgroundResource(R.drawable.box);
                        rl_row3.setBackgroundResource(R.drawable.box);
                        rl_row4.setBackgroundResource(R.drawable.box);
                        tvDaName.setText(tablaBeanArrayList.get(position).getName());
                        // Any pick, the playing taal included, stops the tabla loop and clears
                        // firstPlays, so the next tap on row 1 starts the selected taal.
                        if (firstPlays) {
                            if (loopMediaPlayer != null) {
                                loopMediaPlayer.stop();
                                loopMediaPlayer = null;

                            }
                            firstPlays = false;
                            alertDialog.dismiss();
                        } else {
                            alertDialog.dismiss();
                        }
                    } else {
                        paidDialog("Please download paid version to access this tabla set");
                    }

                }
            });

            // Size and gravity are set on the window before show, so the dialog wraps its list and
            // sits centred.
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the tabla tempo and volume buttons and the tanpura volume and tune buttons. Each
     * handler moves a shared field within its bounds, updates its label, then applies the value to
     * the running player only when that player is not null. Volume changes made while stopped stay
     * in the fields and are used by the next LoopMediaPlayer.create. Any exception during wiring
     * is printed and swallowed.
     */
    private void initControls() {
        try {
            // Initial parameters use tempoTabla, which is 1 at this point, for both speed and
            // pitch.
            playbackParams = new PlaybackParams();
            playbackParams.setSpeed(tempoTabla);
            playbackParams.setPitch(tempoTabla);
            playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_DEFAULT);

            tvdecTabTune.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps down by 0.1 only while above 0.5; float rounding can leave the last
                    // step a hair above or below 0.5, which the rounded label hides.
                    if (tempoTabla > 0.5f) {
                        tempoTabla = tempoTabla - 0.1f;
                        playbackParams.setSpeed(tempoTabla);
                        // Pitch is pinned to 1 so the tempo changes without shifting the key. Only
                        // speed follows tempoTabla.
                        playbackParams.setPitch(1);
                        String speed = String.valueOf(Math.round(tempoTabla * 10) / 10f);
                        // The float is rounded to tenths and cut to its first three characters,
                        // so 0.79999995 shows as "0.8" and 1.1000001 shows as "1.1". This only
                        // holds while the value stays below 10, which the 0.5 to 2 bounds ensure.
                        tvTabTuneno.setText(" (" + speed.substring(0, 3) + ")");
                        if(loopMediaPlayer!=null) {
                            loopMediaPlayer.setPlaybackParams(playbackParams);
                        }
                    }
                }
            });

            tvIncTabTune.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps up by 0.1 only while below 2; since the test comes before the add, the
                    // highest value reached stays under 2.1, shown with the same rounded
                    // three-character label, and pitch stays at 1.
                    if (tempoTabla < 2) {
                        tempoTabla = tempoTabla + 0.1f;
                        playbackParams.setSpeed(tempoTabla);
                        playbackParams.setPitch(1);
                        String speed = String.valueOf(Math.round(tempoTabla * 10) / 10f);
                        tvTabTuneno.setText(" (" + speed.substring(0, 3) + ")");
                        if(loopMediaPlayer!=null) {
                            loopMediaPlayer.setPlaybackParams(playbackParams);
                        }
                    }
                }
            });
            tvIncTabVol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Volume moves in whole steps up to 10; setVolume gets the raw 0 to 10 value,
                    // the same scale create uses.
                    if (volume < 10) {
                        volume = volume + 1;
                        tvtablaVolume.setText(String.valueOf((int) volume));
                        if(loopMediaPlayer!=null) {
                            loopMediaPlayer.setVolume(volume);
                        }
                    }
                }
            });
            tvDecTabVol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops at 0; since steps are whole numbers starting from 10, the integer
                    // label always equals the value.
                    if (volume > 0) {
                        volume = volume - 1;
                        tvtablaVolume.setText(String.valueOf((int) volume));
                        if(loopMediaPlayer!=null) {
                            loopMediaPlayer.setVolume(volume);
                        }
                    }
                }
            });
            tvIncTanVol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (volumeTan < 10) {
                        // The bound is checked when the tap happens, but the change is applied 100
                        // ms later on this thread's looper, so it is held to 10 there too.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                volumeTan = Math.min(volumeTan + 1, 10);
                                tvtanpuVolume.setText(String.valueOf((int) volumeTan));
                                Log.e("Tanpura Volume", volumeTan + "");
                                if (loopMediaPlayerTan != null) {
                                    loopMediaPlayerTan.setVolume(volumeTan);
                                }
                            }
                        }, 100);
                    }
                }
            });
            tvDecTanVol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (volumeTan > 0) {
                        // Same deferred pattern as the increase button: the bound is checked now
                        // and the decrement, held to 0, is applied after 100 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                volumeTan = Math.max(volumeTan - 1, 0);
                                Log.e("Tanpura Volume", volumeTan + "");
                                tvtanpuVolume.setText(String.valueOf((int) volumeTan));
                                if (loopMediaPlayerTan != null) {
                                    loopMediaPlayerTan.setVolume(volumeTan);
                                }
                            }
                        }, 100);
                    }
                }
            });

            // Moves to the next tanpura tune until the last index. With the drone on, the old loop
            // is stopped and a new one starts on the new track at speed 1 and the current
            // volumeTan; with it off, any leftover player is stopped and cleared, so the next
            // toggle starts the new tune.
            tvIncTanTune.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tanpuraPos < TanpuraBean.getTanpura().size() - 1) {
                        tanpuraPos++;
                        tvTanName.setText(TanpuraBean.getTanpura().get(tanpuraPos).getName());
                        soundTanID = TanpuraBean.getTanpura().get(tanpuraPos).getTrack();
                        if (tanPlays) {
                            if (loopMediaPlayerTan != null) {
                                loopMediaPlayerTan.stop();

                                loopMediaPlayerTan = null;
                            }
                            loopMediaPlayerTan = LoopMediaPlayer.create(MusicActivity.this, soundTanID, volumeTan, 1f);
                        } else {
                            if (loopMediaPlayerTan != null) {
                                loopMediaPlayerTan.stop();

                                loopMediaPlayerTan = null;
                            }
                        }
                    }
                }
            });
            // Mirror of the increase button, stepping down until index 0.
            tvDecTanTune.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tanpuraPos > 0) {
                        tanpuraPos--;
                        tvTanName.setText(TanpuraBean.getTanpura().get(tanpuraPos).getName());
                        soundTanID = TanpuraBean.getTanpura().get(tanpuraPos).getTrack();
                        if (tanPlays) {
                            if (loopMediaPlayerTan != null) {
                                loopMediaPlayerTan.stop();

                                loopMediaPlayerTan = null;
                            }
                            loopMediaPlayerTan = LoopMediaPlayer.create(MusicActivity.this, soundTanID, volumeTan, 1f);

                        } else {
                            if (loopMediaPlayerTan != null) {
                                loopMediaPlayerTan.stop();

                                loopMediaPlayerTan = null;
                            }
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a standard alert with one positive button whose handler does nothing; pressing it just
     * closes the alert.
     */
    public void buyFullVersionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage("Please download paid version to unlock this .")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Shows the help text in a custom-styled dialog that closes on back, on a tap outside, or on
     * its cross icon.
     */
    private void helpDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_help);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        AppCompatImageView ivCross = dialog.findViewById(R.id.ivCross);
        // This local tvHelp is the dialog's own text view and hides the activity field of the same
        // name inside this method.
        AppCompatTextView tvHelp = dialog.findViewById(R.id.tvHelp);
        tvHelp.setText(help);
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows message in a yes/no dialog; No only dismisses it.
     */
    private void paidDialog(String message) {

        final Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dailog_palystore);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);
        AppCompatTextView tvYes = dialog.findViewById(R.id.tvYes);
        AppCompatTextView tvNo = dialog.findViewById(R.id.tvNo);
        tvMessage.setText(message);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // Tries the market scheme first; if no app handles it, the
                    // ActivityNotFoundException path opens the web listing in a browser.
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalrinor.paid")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.zalrinor.paid")));
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Frees audio as the activity goes away: both pools are stopped, released and nulled, then
     * both loop players are stopped and nulled, so the null checks here and in the handlers skip
     * anything already freed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPoolTan != null) {
            soundPoolTan.stop(soundPoolTanSongId);
            soundPoolTan.release();
            soundPoolTan = null;
        }

        if (soundPool != null) {
            soundPool.stop(soundPoolSongId);
            soundPool.release();
            soundPool = null;
        }
        if (loopMediaPlayer != null) {
            loopMediaPlayer.stop();
            loopMediaPlayer = null;
        }
        if (loopMediaPlayerTan != null) {
            loopMediaPlayerTan.stop();
            loopMediaPlayerTan = null;
        }
    }


}
