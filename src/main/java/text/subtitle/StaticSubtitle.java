package text.subtitle;

import a1.a_2;

import java.util.Collections;
import java.util.List;

import t2.k_2;

/**
 * Utility subtitle used to represent a set of cues as a subtitle.
 */
/* package */ final class StaticSubtitle implements k_2 {

    private final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int a(long timeUs) {
        // -1: no later event
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List b(long timeUs) {
        // Cues show from time 0 on. Earlier times get an empty list.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long c(int index) {
        a_2.a(index == 0);
        return 0;
    }

    @Override
    public int d() {
        return 1;
    }
}
