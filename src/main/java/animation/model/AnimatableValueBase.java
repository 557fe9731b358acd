/*
 * A shared base whose single value field holds a different kind of object depending on the
 * constructor and the kind code: a keyframe list, a KotlinType, an Annotations object, a Class
 * used to check decoded objects, a list of strings, or a deque pool. Each method casts value to
 * the type it needs, so a caller may only use the methods that fit how the instance was built; any
 * other call fails with ClassCastException. The kind code also changes the results of equals and
 * toString.
 */
package animation.model;

import checks.Checks;

import encoding.ConstructedObject;
import encoding.DefaultConstructedObject;
import encoding.Encodable;
import encoding.EncodedObject;
import encoding.PrimitiveObject;
import encoding.SizedConstructedObject;
import encoding.TaggedObject;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import pool.PooledItem;

import receivers.TypedReceiver;

import value.Keyframe;

public abstract class AnimatableValueBase implements AnimatableValue, TypedReceiver, Annotated, AnnotationArrayArgumentVisitor {
    /**
     * Read by equals (4 means identity) and toString (0 prints the list); the annotations and
     * receiver constructors fix it at 3 and 2.
     */
    public final int kind;
    /**
     * The runtime type depends on the constructor, and the methods cast it without checking it
     * first.
     */
    public final Object value;

    /**
     * Stores both arguments as given and does not check that they agree; for example, a keyframe
     * list passed with kind 0 turns on the values= output of toString.
     */
    public AnimatableValueBase(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 5 gets the string list that visit fills and visitEnd drains; every other kind gets a pool
     * whose initial capacity of 20 matches the cap in recycle.
     */
    public AnimatableValueBase(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.value = new ArrayList();
                return;
            default:
                this.value = new ArrayDeque(20);
                return;
        }
    }

    /**
     * A null argument throws IllegalArgumentException naming the annotations parameter, so value
     * is not set.
     */
    public AnimatableValueBase(Annotations annotations) {
        this.kind = 3;
        if (annotations == null) {
            throwAnnotationsNullException(0);
            // Not reached, because the helper always throws; the throw lets the compiler see that
            // the final field is never left unset.
            throw null;
        }
        this.value = annotations;
    }

    /**
     * A null receiverType throws IllegalArgumentException through throwReceiverNullException(0),
     * so value is not set.
     */
    public AnimatableValueBase(KotlinType receiverType) {
        this.kind = 2;
        if (receiverType == null) {
            throwReceiverNullException(0);
            throw null;
        }
        this.value = receiverType;
    }

    /**
     * With i == 1, reports a null return from getAnnotations as IllegalStateException, filling the
     * two-argument template with class path and method name. Any other i reports a null
     * annotations constructor argument as IllegalArgumentException, filling three arguments:
     * parameter name, class path and <init>.
     */
    public static void throwAnnotationsNullException(int i) {
        RuntimeException exception;
        String template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        if (i == 1) {
            template = "@NotNull method %s.%s must not return null";
        }
        // The array must hold at least as many entries as the chosen template has %s placeholders,
        // or String.format throws.
        Object[] args = new Object[i == 1 ? 2 : 3];
        if (i == 1) {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[0] = "annotations";
        }
        if (i == 1) {
            args[1] = "getAnnotations";
        } else {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            args[2] = "<init>";
        }
        String format = String.format(template, args);
        if (i == 1) {
            exception = new IllegalStateException(format);
        } else {
            exception = new IllegalArgumentException(format);
        }
        throw exception;
    }

    /**
     * Same scheme for receiver values. i == 1 reports a null from getType and i == 2 a null from
     * getOriginal, both as IllegalStateException. Any other i reports a null receiverType argument
     * as IllegalArgumentException.
     */
    public static void throwReceiverNullException(int i) {
        RuntimeException exception;
        String template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        if (i == 1 || i == 2) {
            template = "@NotNull method %s.%s must not return null";
        }
        Object[] args = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            args[0] = "receiverType";
        }
        // The second argument is getType for i == 1, getOriginal for i == 2, and otherwise the
        // class path that follows the parameter name.
        if (i != 1) {
            if (i != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (!(i == 1 || i == 2)) {
            args[2] = "<init>";
        }
        String format = String.format(template, args);
        if (i == 1 || i == 2) {
            exception = new IllegalStateException(format);
        } else {
            exception = new IllegalArgumentException(format);
        }
        throw exception;
    }

    /**
     * Treats value as a Class and rejects any object that is not an instance of it, so only
     * instances built with a Class as value can use the decode methods. A null decoded fails
     * isInstance and then throws NullPointerException while the message is built.
     */
    public void checkDecodedType(EncodedObject decoded) {
        if (!((Class) this.value).isInstance(decoded)) {
            throw new IllegalStateException("unexpected object: " + decoded.getClass().getName());
        }
    }

    /**
     * Any IOException from parsing passes up unchanged; the type check runs only on a parsed
     * object.
     */
    public EncodedObject decodeBytes(byte[] bytes) throws IOException {
        EncodedObject decoded = EncodedObject.fromByteArray(bytes);
        checkDecodedType(decoded);
        return decoded;
    }

    /**
     * Enum arguments are ignored, so only strings reach the collected list.
     */
    @Override
    public void visitEnum(ClassId id, Name name) {
    }

    @Override
    public void visit(Object obj) {
        // Non-string arguments are dropped. Strings are appended in arrival order for visitEnd,
        // which requires value to be the list made by the kind 5 constructor.
        if (obj instanceof String) {
            ((ArrayList) this.value).add(obj);
        }
    }

    /**
     * Unwraps a tagged object and type-checks the result. With explicit set, the tag must be
     * explicit. Otherwise explicitness 1 is refused, 3 wraps the content in a constructed form
     * chosen by the encoding code, 4 hands the content to an implicit hook, and any other value is
     * checked as is.
     */
    public EncodedObject decodeParameter(TaggedObject tagged, boolean explicit) {
        Checks.checkNotNull(tagged);
        Encodable content = tagged.content;
        EncodedObject decoded;
        if (explicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalStateException("object implicit - explicit expected.");
            }
            decoded = content.toEncodedObject();
            checkDecodedType(decoded);
        } else {
            int explicitness = tagged.explicitness;
            if (explicitness == 1) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            decoded = content.toEncodedObject();
            if (explicitness == 3) {
                ConstructedObject constructed;
                SizedConstructedObject sized;
                // Encoding 0 uses the default constructed form. Encoding 1 uses the sized form
                // with flag 0, and every other code uses the sized form with flag 1; both sized
                // forms get length -1.
                switch (tagged.encoding) {
                    case 0:
                        constructed = new DefaultConstructedObject(decoded);
                        break;
                    case 1:
                        sized = new SizedConstructedObject(decoded, 0);
                        constructed = sized;
                        sized.length = -1;
                        break;
                    default:
                        sized = new SizedConstructedObject(decoded, 1);
                        constructed = sized;
                        sized.length = -1;
                        break;
                }
                decoded = handleImplicitConstructed(constructed);
            } else if (explicitness == 4) {
                // Anything that is not a constructed object is cast to PrimitiveObject, so any
                // other shape throws ClassCastException.
                if (decoded instanceof ConstructedObject) {
                    decoded = handleImplicitConstructed((ConstructedObject) decoded);
                } else {
                    decoded = handleImplicitPrimitive((PrimitiveObject) decoded);
                }
            } else {
                checkDecodedType(decoded);
            }
        }
        // Runs again even on paths that were already checked, so an object returned by a hook must
        // also match the expected class.
        checkDecodedType(decoded);
        return decoded;
    }

    @Override
    public boolean equals(Object obj) {
        // Kind 4 compares by identity; every other kind defers to Object.equals.
        switch (this.kind) {
            case 4:
                return this == obj;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public Annotations getAnnotations() {
        // Works only for the annotations constructor; a null value raises IllegalStateException
        // naming getAnnotations.
        Annotations annotations = (Annotations) this.value;
        if (annotations != null) {
            return annotations;
        }
        throwAnnotationsNullException(1);
        throw null;
    }

    /**
     * Returns no visitor for nested annotation arguments.
     */
    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId id) {
        return null;
    }

    @Override
    public KotlinType getType() {
        // Works only for the receiver constructor; a null value raises IllegalStateException
        // naming getType.
        KotlinType type = (KotlinType) this.value;
        if (type != null) {
            return type;
        }
        throwReceiverNullException(1);
        throw null;
    }

    /**
     * Both hooks always throw here, so explicitness 3 and 4 in decodeParameter succeed only in
     * subclasses that override them.
     */
    public EncodedObject handleImplicitConstructed(ConstructedObject constructed) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public EncodedObject handleImplicitPrimitive(PrimitiveObject primitive) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    @Override
    public void visitEnd() {
        // Copies the strings gathered by visit, in arrival order, into an array for the subclass;
        // if nothing was gathered, the subclass gets a zero-length array.
        setStrings((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    // Keeps at most 20 pooled items.
    public void recycle(PooledItem item) {
        // Once 20 items are held, further items are not kept. ArrayDeque.offer throws
        // NullPointerException for a null item.
        if (((ArrayDeque) this.value).size() < 20) {
            ((ArrayDeque) this.value).offer(item);
        }
    }

    /**
     * Receives the annotation strings collected by visit, once visitEnd is called.
     */
    public abstract void setStrings(String[] strings);

    /**
     * Class literal arguments are ignored, like enum arguments.
     */
    @Override
    public void visitClassLiteral(ClassLiteralValue constant) {
    }

    @Override
    public String toString() {
        // Only kind 0 prints its list: a two-element list gives values=[a, b], and an empty list
        // gives an empty string.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public List getKeyframes() {
        // Returns the same list object held in value, not a copy, so changes the caller makes show
        // up in this value.
        return (List) this.value;
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.value;
        // Static when there are no keyframes, or exactly one keyframe that is itself static; two
        // keyframes count as animated even if they are equal.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }
}
