package receivers;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** A receiver of a call, known by its type. */
public interface TypedReceiver {
    /**
     * Uses Kotlin's reflection-internal KotlinType, not the public kotlin.reflect type.
     */
    KotlinType getType();
}
