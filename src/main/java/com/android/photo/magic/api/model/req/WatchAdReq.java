/*
 * Ad-watch report body with three constructors that fill progressively more fields. The first
 * takes resource id and type, the second adds points and status, and the third adds source,
 * position, duration and skip. Whatever a shorter constructor omits stays 0 or false.
 */
package com.android.photo.magic.api.model.req;

public class WatchAdReq {

    private int resource_id;
    private int type;
    private int points;
    private int status;
    private int source;
    private int position;
    private int duration;
    private boolean skip;

    public WatchAdReq(int resource_id, int type) {
        this.resource_id = resource_id;
        this.type = type;
    }

    public WatchAdReq(int resource_id, int type, int points, int status) {
        this.resource_id = resource_id;
        this.type = type;
        this.points = points;
        this.status = status;
    }

    /**
     * Seven adjacent int parameters, so keep the order resource_id, type, points, status, source,
     * position, duration.
     */
    public WatchAdReq(int resource_id, int type, int points, int status, int source, int position, int duration, boolean skip) {
        this.resource_id = resource_id;
        this.type = type;
        this.points = points;
        this.status = status;
        this.source = source;
        this.position = position;
        this.duration = duration;
        this.skip = skip;
    }
}
