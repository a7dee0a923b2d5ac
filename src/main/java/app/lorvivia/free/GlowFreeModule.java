package app.lorvivia.free;

import com.android.photo.magic.app.lorvivia.free.GlowFreeModel;

public class GlowFreeModule {

  private GlowFreeView view;

  public GlowFreeModule(GlowFreeView view) {
    this.view = view;
  }

  GlowFreeView provideView() {
    return this.view;
  }

  /**
   * Exposes the concrete model under its contract type, so consumers depend only on the contract.
   */
  GlowFreeModelContract provideModelApi(GlowFreeModel model) {
    return model;
  }

}
