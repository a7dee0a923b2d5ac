package app.ads.holder;

/**
 * One ad code of a placement, as the loaders build it from the server's ad config: the code, the
 * ad platform, the placement's show type and how many ads to ask for.
 */
public class AdRequest2 {
  private final String adCode;
  private final int level;
  private final int index;
  private final int platType;
  private final int showType;
  private int count;
  private final boolean showConfirm;
  private final boolean showCustom;

  public AdRequest2(String adCode, int level, int index, int platType, int showType, int count, boolean showConfirm) {
    this(adCode, level, index, platType, showType, count, showConfirm, false);
  }

  public AdRequest2(String adCode, int level, int index, int platType, int showType, int count, boolean showConfirm, boolean showCustom) {
    this.adCode = adCode;
    this.level = level;
    this.index = index;
    this.platType = platType;
    this.showType = showType;
    this.count = count;
    this.showConfirm = showConfirm;
    this.showCustom = showCustom;
  }

  public String getAdCode() {
    return adCode;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
