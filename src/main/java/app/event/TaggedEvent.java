package app.event;

import android.app.Activity;

public class TaggedEvent {
    private Activity activity;
    private String tag;
    private Object payload;

    public TaggedEvent(String tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * The two-argument constructor leaves activity null.
     */
    public TaggedEvent(String tag, Object payload, Activity activity) {
        this.tag = tag;
        this.payload = payload;
        this.activity = activity;
    }

    public Object getPayload() {
        return payload;
    }

    /**
     * Case-insensitive; false when this event has no tag or the argument is null.
     */
    public boolean matchesTag(String tag) {
        return this.tag != null && this.tag.equalsIgnoreCase(tag);
    }
}
