package app.ads.holder;

import java.util.List;

public class ItemListHolder {
  private int index;
  private List items;

  public ItemListHolder(int i, List item) {
    index = i;
    items = item;
  }

  /**
   * Returns the stored list itself, so changes show through both holders.
   */
  public List getItems() {
    return items;
  }
}
