package solver

// ConstraintLayout's solver types that a goal row's printout reads.

/** A row of the solver. */
class Row

/** A solver variable and its strength at each of the nine levels. */
class Variable {
    /**
     * Printed in index order, all nine between the brackets, index 0 first.
     */
    val strengths = FloatArray(9)
}

object TextUtil {
    fun startBuilder(s: String): StringBuilder = StringBuilder(s)

    fun concatBuilder(a: String, b: String): StringBuilder = StringBuilder(a).append(b)
}
