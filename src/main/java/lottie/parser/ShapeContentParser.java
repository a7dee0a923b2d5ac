package lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

import lottie.content.ShapeContent;

abstract class ShapeContentParser {
  static ShapeContent parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    // An object as the next token marks the path as animated. Any other token is parsed as a
    // static value.
    boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    AnimatableValue shapePath =
        KeyframesParser.parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE, animated);
    return new ShapeContent(composition, shapePath);
  }
}
