package naming;

/** A single declared name. */
public class SimpleName {
}
