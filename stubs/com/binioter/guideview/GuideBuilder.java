// Stand-in for the GuideView library (com.binioter.guideview, not served): collects a guide's target, mask and components.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface OnTargetClickListener {
        void onTargetClick();
    }

    View targetView;
    int alpha = 150;
    int corner;
    OnVisibilityChangedListener visibilityListener;
    OnTargetClickListener targetClickListener;
    final List<Component> components = new ArrayList<>();
    private boolean built;

    public GuideBuilder setTargetView(View view) {
        checkNotBuilt();
        targetView = view;
        return this;
    }

    /** Mask opacity, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius in px of the hole around the target. */
    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        this.corner = Math.max(0, corner);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        visibilityListener = listener;
        return this;
    }

    public GuideBuilder setOnTargetClickListener(OnTargetClickListener listener) {
        checkNotBuilt();
        targetClickListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        built = true;
        return new Guide(this);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
    }
}
