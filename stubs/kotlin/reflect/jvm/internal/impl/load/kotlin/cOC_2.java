// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor, under its obfuscated name.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

/** Visits the arguments of an annotation. */
public interface cOC_2 {
}
