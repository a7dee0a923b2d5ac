/*
 * Parses an animatable point property from a Lottie JSON reader into an AnimatablePointValue.
 * parse accepts a static value, a single value under "k", a bare [x, y] array, or a list of
 * keyframe objects, each read by parseKeyframe. It then links neighbours so that each keyframe's
 * end frame and missing end value come from the next one, and finally patches the last keyframe.
 */
package lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class KeyframesParser {
  /**
   * Only "k" is read from an animated object, and any other key is skipped together with its
   * value.
   */
  private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("k");
  /**
   * The indices 0 to 3 returned by selectName match the t, s, e and h cases in parseKeyframe.
   */
  private static final JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("t", "s", "e", "h");

  /**
   * A static value is read with valueParser. An animated one is an object whose "k" holds either
   * a list of keyframes ({"t": frame, "s": start, "e": end, "h": 1 for hold}) or one value. Each
   * keyframe ends where the next starts, and a missing end value takes the next start value.
   */
  static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition, float scale,
      ValueParser<PointF> valueParser, boolean animated) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();
    if (!animated) {
      // A static value becomes exactly one keyframe that carries no frame data.
      keyframes.add(new Keyframe<>(valueParser.parse(reader, scale)));
      return new AnimatablePointValue(keyframes);
    }
    reader.beginObject();
    while (reader.hasNext()) {
      if (reader.selectName(PROPERTY_NAMES) != 0) {
        reader.skipName();
        reader.skipValue();
      } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
        keyframes.add(new Keyframe<>(valueParser.parse(reader, scale)));
      } else {
        reader.beginArray();
        // If the first element is an object, the array is read as keyframes. Otherwise it is read
        // as numbers.
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
          while (reader.hasNext()) {
            keyframes.add(parseKeyframe(reader, composition, scale, valueParser));
          }
        } else {
          // A bare array of numbers is a static point.
          float x = (float) reader.nextDouble();
          // Numbers after the second are skipped. For example, [10, 20, 0] with scale 2 gives the
          // point (20, 40).
          float y = (float) reader.nextDouble();
          while (reader.hasNext()) {
            reader.skipValue();
          }
          keyframes.add(new Keyframe<>(new PointF(x * scale, y * scale)));
        }
        reader.endArray();
      }
    }
    reader.endObject();
    // The loop stops one short of the end, so the last keyframe gets no end frame here. For
    // keyframes at t=0 and t=30, the first one's endFrame becomes 30.
    for (int i = 0; i < keyframes.size() - 1; i++) {
      Keyframe<PointF> keyframe = keyframes.get(i);
      Keyframe<PointF> next = keyframes.get(i + 1);
      keyframe.endFrame = next.startFrame;
      if (keyframe.endValue == null) {
        keyframe.endValue = next.startValue;
      }
    }
    Keyframe<PointF> last = keyframes.isEmpty() ? null : keyframes.get(keyframes.size() - 1);
    // A last keyframe with no "s" is replaced by a constant keyframe at its own start frame,
    // holding the previous keyframe's end value.
    if (last != null && last.startValue == null && keyframes.size() > 1) {
      PointF value = keyframes.get(keyframes.size() - 2).endValue;
      keyframes.set(keyframes.size() - 1, new Keyframe<>(composition, value, value, null, last.startFrame, null));
    } else if (last != null && last.endValue == null) {
      last.endValue = last.startValue;
    }
    return new AnimatablePointValue(keyframes);
  }

  private static Keyframe<PointF> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
      ValueParser<PointF> valueParser) throws IOException {
    float startFrame = 0f;
    PointF startValue = null;
    PointF endValue = null;
    boolean hold = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // Any value of "h" other than 1 counts as not held.
          hold = reader.nextInt() == 1;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A held keyframe ends on its start value and ignores any "e". Its end frame is left null for
    // parse to fill in from the next keyframe.
    return new Keyframe<>(composition, startValue, hold ? startValue : endValue, null, startFrame, null);
  }
}
