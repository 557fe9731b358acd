package errortypes

import kotlin.reflect.jvm.internal.impl.types.CoM9_2
import kotlin.reflect.jvm.internal.impl.types.cOmV

/** Why a type could not be resolved. */
enum class ErrorTypeKind { INTERSECTION_OF_ERROR_TYPES }

/** Makes the error types that stand where a type could not be resolved. */
object ErrorTypes {
    fun create(kind: ErrorTypeKind, message: String): CoM9_2 =
        CoM9_2(cOmV(cOmV.Kind.ERROR, "[Error type: $kind $message]", emptyList(), emptyList()),
            emptyList(), false)
}
