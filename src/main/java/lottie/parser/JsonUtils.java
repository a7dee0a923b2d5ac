package lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class JsonUtils {
  private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

  /**
   * Reads a point written as an array [x, y, ...] or an object {"x": .., "y": ..}; values in
   * either form may be a number or an array whose first element is the number. Both coordinates
   * are multiplied by scale.
   */
  static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
    float x = 0f;
    float y = 0f;
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      x = (float) reader.nextDouble();
      y = (float) reader.nextDouble();
      while (reader.hasNext()) {
        reader.skipValue();
      }
      reader.endArray();
    } else {
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(POINT_NAMES)) {
          case 0:
            x = valueFromObject(reader);
            break;
          case 1:
            y = valueFromObject(reader);
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
    }
    return new PointF(x * scale, y * scale);
  }

  private static float valueFromObject(JsonReader reader) throws IOException {
    if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
      return (float) reader.nextDouble();
    }
    reader.beginArray();
    float value = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return value;
  }
}
