package com.zalrinor.bean;

/**
 * One track of a taal: a display name for its row and the raw resource id of its audio.
 */
public class TablaTrackBean {
    private String name;
    /**
     * Holds a raw resource id for the track's audio.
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
}
