package utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathUtils {
    private PathUtils() {
    }

    /**
     * Keeps the part of the path from start to end (fractions of its length), shifted by offset
     * turns and wrapped round its end. The full range leaves the path; start equal to end empties it.
     */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // Shorter than one unit there is nothing to cut; a range within 0.01 of full length is
        // kept whole.
        if (length < 1f || Math.abs(end - start - 1f) < .01f) {
            return;
        }
        float from = (Math.min(start, end) + offset) * length;
        float to = (Math.max(start, end) + offset) * length;
        // Whole turns are dropped: from 1.25L and to 1.75L become 0.25L and 0.75L.
        float shift = (float) Math.floor(from / length) * length;
        from -= shift;
        to -= shift;
        Path trimmed = new Path();
        if (from != to) {
            measure.getSegment(from, to, trimmed, true);
            // The part past the end continues from the path's start, so the kept pieces read as
            // one range.
            if (to > length) {
                measure.getSegment(0f, to - length, trimmed, true);
            }
        }
        path.set(trimmed);
    }
}
