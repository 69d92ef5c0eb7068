/*
 * Serves one fixed segment list for any time asked for, with version always 1, indexOf always -1
 * and every timestamp 0.
 */
package app.tiles;

import java.util.List;

import v7.Segment;
import v7.SegmentSource;

public final class StaticSegmentSource implements SegmentSource {
    public final List<Segment> segments;

    public StaticSegmentSource(List<Segment> segments) {
        this.segments = segments;
    }

    @Override
    public List<Segment> getLayers(long time) {
        // The list given to the constructor is returned itself, so changes to it show through.
        return segments;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int indexOf(long time) {
        return -1;
    }

    @Override
    public long getTimestamp(int index) {
        return 0;
    }
}
