/*
 * Builds the fixed set of twelve tanpura note choices, each pairing a display label with an
 * Android raw audio resource id. The static factory fills and returns a new list on every call, so
 * no state is shared between callers.
 */
package com.zalrinor.bean;

import com.zalrinor.R;

import java.util.ArrayList;

/**
 * Mutable holder with no-argument construction; name stays null and track 0 until the setters run.
 */
public class TanpuraBean {
    private String name;
    /**
     * Holds a resource identifier taken from R.raw, meant to be resolved by a media player
     * elsewhere.
     */
    private int track;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTrack() {
        return track;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    /**
     * Entries go in semitone order starting at G, so index 0 is G, index 5 is C and index 11 is
     * F#; callers relying on positions depend on this order.
     */
    public static ArrayList<TanpuraBean>getTanpura(){

        ArrayList<TanpuraBean> tanpuraBeans = new ArrayList<>();
        TanpuraBean gBean = new TanpuraBean();
        // Every label ends with a trailing space, so trim before comparing names.
        gBean.setName("G ");
        gBean.setTrack(R.raw.g);
        tanpuraBeans.add(gBean);

        TanpuraBean ghBean = new TanpuraBean();
        ghBean.setName("G# ");
        ghBean.setTrack(R.raw.g_hash);
        tanpuraBeans.add(ghBean);

        TanpuraBean aBean = new TanpuraBean();
        aBean.setName("A ");
        aBean.setTrack(R.raw.a);
        tanpuraBeans.add(aBean);

        TanpuraBean ahBean = new TanpuraBean();
        ahBean.setName("A# ");
        ahBean.setTrack(R.raw.a_hash);
        tanpuraBeans.add(ahBean);

        TanpuraBean bBean = new TanpuraBean();
        bBean.setName("B ");
        bBean.setTrack(R.raw.b);
        tanpuraBeans.add(bBean);

        TanpuraBean cBean = new TanpuraBean();
        cBean.setName("C ");
        cBean.setTrack(R.raw.c);
        tanpuraBeans.add(cBean);

        TanpuraBean chBean = new TanpuraBean();
        chBean.setName("C# ");
        chBean.setTrack(R.raw.c_hash);
        tanpuraBeans.add(chBean);

        TanpuraBean dBean = new TanpuraBean();
        dBean.setName("D ");
        dBean.setTrack(R.raw.d);
        tanpuraBeans.add(dBean);

        TanpuraBean dhBean = new TanpuraBean();
        dhBean.setName("D# ");
        dhBean.setTrack(R.raw.d_hash);
        tanpuraBeans.add(dhBean);

        TanpuraBean eBean = new TanpuraBean();
        eBean.setName("E ");
        eBean.setTrack(R.raw.e);
        tanpuraBeans.add(eBean);

        TanpuraBean fBean = new TanpuraBean();
        fBean.setName("F ");
        fBean.setTrack(R.raw.f);
        tanpuraBeans.add(fBean);

        TanpuraBean fhBean = new TanpuraBean();
        fhBean.setName("F# ");
        fhBean.setTrack(R.raw.f_hsh);
        tanpuraBeans.add(fhBean);


        return tanpuraBeans;
    }
}
