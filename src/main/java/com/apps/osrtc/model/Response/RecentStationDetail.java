/*
 * Immutable: all five fields are final and set once in the constructor, and only the getters read
 * them.
 */
package com.apps.osrtc.model.Response;

/**
 * A recent search (from, to, their ids and the date), kept as JSON in the preferences.
 */
public class RecentStationDetail {
    private final String stationFrom;
    private final String stationTo;
    /**
     * Boxed Integer ids, so either can be null, unlike an int.
     */
    private final Integer stationFromId;
    private final Integer stationToId;
    private final String date;

    /**
     * Stores its arguments as given, with no null or format checks on names, ids or date.
     */
    public RecentStationDetail(String stationFrom, String stationTo, Integer stationFromId,
                               Integer stationToId, String date) {
        this.stationFrom = stationFrom;
        this.stationTo = stationTo;
        this.stationFromId = stationFromId;
        this.stationToId = stationToId;
        this.date = date;
    }

    public String getStationFrom() {
        return stationFrom;
    }

    public String getStationTo() {
        return stationTo;
    }

    public Integer getStationFromId() {
        return stationFromId;
    }

    public Integer getStationToId() {
        return stationToId;
    }

    public String getDate() {
        return date;
    }
}
