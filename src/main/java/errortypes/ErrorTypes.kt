package errortypes

import typemodel.SimpleType
import typemodel.TypeConstructor

/** Why a type could not be resolved. */
enum class ErrorTypeKind { INTERSECTION_OF_ERROR_TYPES }

/** Makes the error types that stand where a type could not be resolved. */
object ErrorTypes {
    /**
     * The name reads "[Error type: KIND message]", e.g. "[Error type: INTERSECTION_OF_ERROR_TYPES
     * A & B]", with no arguments or supertypes.
     */
    fun create(kind: ErrorTypeKind, message: String): SimpleType =
        SimpleType(TypeConstructor(TypeConstructor.Kind.ERROR, "[Error type: $kind $message]", emptyList(), emptyList()),
            emptyList(), false)
}
