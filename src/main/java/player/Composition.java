package player;

/** The drawable that plays an animation. */
public class Composition {
}
