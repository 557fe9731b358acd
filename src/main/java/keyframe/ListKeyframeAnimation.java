package keyframe;

import java.util.List;

/** Animation of a position that moves along its keyframes. */
public class ListKeyframeAnimation extends KeyframeAnimation {

    /**
     * Keeps the keyframes as given. Points move linearly in getValue.
     */
    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
