/*
 * An event holding a resource id, a collected flag and a collect count kept as text; the empty
 * constructor leaves these at 0, false and null.
 */
package app.event;

public class CollectChangeEvent {
    private int resourceId;
    private boolean collected;
    private String collectCount;

    public CollectChangeEvent() {
    }

    public CollectChangeEvent(int resourceId, boolean collected, String collectCount) {
        this.resourceId = resourceId;
        this.collected = collected;
        this.collectCount = collectCount;
    }
}
