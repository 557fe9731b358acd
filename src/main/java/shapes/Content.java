package shapes;

/** Something a layer draws or applies, built from a content model. */
public interface Content {
}
