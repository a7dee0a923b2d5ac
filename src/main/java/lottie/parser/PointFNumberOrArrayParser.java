package lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFNumberOrArrayParser implements ValueParser {
  public static final PointFNumberOrArrayParser INSTANCE = new PointFNumberOrArrayParser();

  private PointFNumberOrArrayParser() {}

  /**
   * Accepts an array or an object, both passed to jsonToPoint, or bare numbers. Any other token
   * throws.
   */
  @Override public PointF parse(JsonReader reader, float scale) throws IOException {
    final JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER){
      final PointF point = new PointF(((float) reader.nextDouble()) * scale,
          ((float) reader.nextDouble()) * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
