package player;

/** The parsed animation a drawable plays. */
public class CompositionLayer {
}
