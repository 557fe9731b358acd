package keyframe;

import java.util.List;

/** Animation of a value kind chosen by mode (0, 1 or 2). */
public class ModeKeyframeAnimation extends KeyframeAnimation {
    public final int mode;

    public ModeKeyframeAnimation(List keyframes, int mode) {
        super(keyframes);
        // Stored only, and getValue does not read mode.
        this.mode = mode;
    }
}
