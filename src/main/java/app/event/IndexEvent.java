package app.event;

public class IndexEvent {
    int index;

    /**
     * Holds a plain int index; no range is checked.
     */
    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
