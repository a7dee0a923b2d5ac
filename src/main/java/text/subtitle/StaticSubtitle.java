package text.subtitle;

import androidx.media3.common.util.Assertions;

import java.util.Collections;
import java.util.List;

import androidx.media3.extractor.text.Subtitle;

/**
 * Utility subtitle used to represent a set of cues as a subtitle.
 */
/* package */ final class StaticSubtitle implements Subtitle {

    private final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // -1: no later event
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List getCues(long timeUs) {
        // Cues show from time 0 on. Earlier times get an empty list.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
