package lottie.content;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;

/**
 * A shape's path as parsed from a composition: the animatable points and the composition they
 * belong to.
 */
public class ShapeContent {
  private final LottieComposition composition;
  private final AnimatableValue shapePath;

  public ShapeContent(LottieComposition composition, AnimatableValue shapePath) {
    this.composition = composition;
    this.shapePath = shapePath;
  }

  public LottieComposition getComposition() {
    return composition;
  }

  public AnimatableValue getShapePath() {
    return shapePath;
  }
}
