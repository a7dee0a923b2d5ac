package lottie.parser;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class MergePathsParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

  /**
   * Keys may arrive in any order. A missing "mm" leaves mode null, and a missing "hd" leaves the
   * shape visible.
   */
  static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;

    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        // Unknown keys are skipped along with their values, so the reader stays lined up on the
        // next name.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new MergePaths(name, mode, hidden);
  }
}
