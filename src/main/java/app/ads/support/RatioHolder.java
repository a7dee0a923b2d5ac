package app.ads.support;

/**
 * Holds a single ratio, 0f until setRatio is called.
 */
public class RatioHolder {
    private float ratio;

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
