// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor, under its obfuscated name.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.resolve.constants.YJMde_2;

import naming.QualifiedId;
import naming.SimpleName;

/** Visits the elements of an array argument of an annotation. */
public interface COX_2 {
    void cOmF(Object value);

    void cOM9(QualifiedId enumClassId, SimpleName enumEntryName);

    void COM8(YJMde_2 classLiteral);

    cOC_2 NJT(QualifiedId annotationClassId);

    void nJF();
}
