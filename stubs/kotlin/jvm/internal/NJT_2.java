// Stand-in for Kotlin's Ref.ObjectRef under the name the code uses: a captured var.
package kotlin.jvm.internal;

public final class NJT_2 {
    public Object element;
}
