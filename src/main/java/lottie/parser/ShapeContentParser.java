package lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

import lottie.animation.AnimatableValue;
import lottie.content.ShapeContent;
import lottie.value.FloatValueFactory;

abstract class ShapeContentParser {
  static ShapeContent parse(JsonReader reader, LottieComposition composition)
      throws EOFException {
    // An object as the next token marks the path as animated. Any other token is parsed as a
    // static value.
    boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    AnimatableValue shapePath =
        KeyframesParser.parse(reader, composition, FloatValueFactory.getInstance(), PointFParser.INSTANCE, animated);
    return new ShapeContent(composition, shapePath);
  }
}
