package typemodel

// The markers of Kotlin's type system model (kotlin.reflect.jvm.internal.impl.types.model): the type checker
// works on these and leaves their meaning to the context.

interface TypeMarker

interface ArgumentListMarker

/**
 * Also an ArgumentListMarker, so a simple type can stand wherever an argument list is expected.
 */
interface SimpleTypeMarker : TypeMarker, ArgumentListMarker

interface CapturedTypeMarker : SimpleTypeMarker

interface ConstructorMarker

/** A list of type arguments built apart from any type. */
class ArgumentList(initialSize: Int) : ArrayList<Any?>(initialSize), ArgumentListMarker

enum class VarianceMarker { IN, OUT, INV }
