package naming;

/** A class's full name: its package and its nested name. */
public class QualifiedId {
}
