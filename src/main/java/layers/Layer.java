package layers;

/** One layer of an animation. */
public class Layer {
}
