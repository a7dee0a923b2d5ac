/*
 * Read-only pair of flags: whether something is completed and whether it was received.
 */
package com.android.photo.magic.api.model.entity;

public class CompleteInfo {

    private boolean completed;
    private boolean received;

    public boolean isCompleted() {
        return completed;
    }

    public boolean isReceived() {
        return received;
    }
}
