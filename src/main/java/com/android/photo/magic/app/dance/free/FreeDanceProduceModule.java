package com.android.photo.magic.app.dance.free;

import contract.FreeDanceProduceContractModel;
import contract.FreeDanceProduceView;

/**
 * Holds the produce screen's view and hands the model on as its contract.
 */
public class FreeDanceProduceModule {
    private final FreeDanceProduceView view;

    public FreeDanceProduceModule(FreeDanceProduceView view) {
        this.view = view;
    }

    FreeDanceProduceView provideView() {
        return view;
    }

    FreeDanceProduceContractModel provideModel(FreeDanceProduceModel model) {
        return model;
    }
}
