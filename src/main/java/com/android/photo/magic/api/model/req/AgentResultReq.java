/*
 * Request body carrying only the request id string passed to its constructor.
 */
package com.android.photo.magic.api.model.req;

public class AgentResultReq {

    private String request_id;

    public AgentResultReq(String request_id) {
        this.request_id = request_id;
    }
}
