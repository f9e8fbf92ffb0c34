package com.zalrinor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start on this machine, where Robolectric is the Android host. It does the host's part:
 * it gives Robolectric's MediaPlayer the media info that a device reads from the track, launches
 * the activity that the manifest names MAIN/LAUNCHER and prints what the opening screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws ClassNotFoundException {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();

        System.out.println("Taal:           " + text(activity, R.id.tvDaName));
        System.out.println("Tempo rows:     " + text(activity, R.id.tvRow1) + " | " + text(activity, R.id.tvRow2)
                + " | " + text(activity, R.id.tvRow3) + " | " + text(activity, R.id.tvRow4));
        System.out.println("Tanpura note:   " + text(activity, R.id.tvTanName));
        System.out.println("Tabla volume:   " + text(activity, R.id.tvtablaVolume));
        System.out.println("Tanpura volume: " + text(activity, R.id.tvtanpuVolume));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().replace('\n', ' ');
    }
}
