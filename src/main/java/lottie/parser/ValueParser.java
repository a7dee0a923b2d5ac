package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value at the reader's position, scaling lengths by scale.
 */
interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
