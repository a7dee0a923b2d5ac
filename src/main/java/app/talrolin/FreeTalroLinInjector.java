package app.talrolin;

public interface FreeTalroLinInjector {
  /**
   * Supplies the fragment's presenter; DaggerFreeTalroLinComponent implements this.
   */
  void inject(FreeTalroLinFragment instance);
}
