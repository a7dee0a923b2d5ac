package app.event;

public class OpenVipEvent {
    private boolean successed;

    /**
     * Records whether opening VIP succeeded; the flag cannot change later.
     */
    public OpenVipEvent(boolean successed) {
        this.successed = successed;
    }

    public boolean isSuccessed() {
        return successed;
    }

    @Override
    public String toString() {
        return "OpenVipEvent{" +
                "successed=" + successed +
                '}';
    }
}
