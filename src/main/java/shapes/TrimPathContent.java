package shapes;

import keyframe.ValueKeyframeAnimation;

/** A trim entry: start and end in percent of the path's length, offset in degrees. */
public class TrimPathContent implements Content {
    public boolean hidden;
    public ValueKeyframeAnimation start;
    public ValueKeyframeAnimation end;
    /**
     * Degrees, 360 to a full turn: 90 moves a kept range by a quarter of the path's length.
     */
    public ValueKeyframeAnimation offset;
}
