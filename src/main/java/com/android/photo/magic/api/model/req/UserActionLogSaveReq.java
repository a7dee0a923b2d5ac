/*
 * Event log body built fluently: construct it with an event name, then chain buildProperties once
 * per key. sanitizeFields must run after the last buildProperties call, because a later put can
 * bring a null back.
 */
package com.android.photo.magic.api.model.req;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserActionLogSaveReq {

    private String event_name;
    /**
     * LinkedHashMap keeps insertion order, so toString and any iteration list properties in the
     * order they were built.
     */
    private Map<String, Object> properties = new LinkedHashMap<>();

    public UserActionLogSaveReq(String event_name) {
        this.event_name = event_name;
    }

    /**
     * Returns this for chaining. A repeated key overwrites the earlier value but keeps its
     * original position.
     */
    public UserActionLogSaveReq buildProperties(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    // 检查并处理空字段: a null event name or property value is sent as an empty string
    public void sanitizeFields() {
        if (event_name == null) {
            event_name = "";
        }
        // Calling setValue on entries during iteration does not change the map's structure, so no
        // ConcurrentModificationException occurs.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
    }

    @Override
    public String toString() {
        return "UserActionLogSaveReq{event_name=" + event_name + ", properties=" + properties + "}";
    }
}
