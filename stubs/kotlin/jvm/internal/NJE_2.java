// Stand-in for Kotlin's Ref.BooleanRef under the name the code uses: a captured var.
package kotlin.jvm.internal;

public final class NJE_2 {
    public boolean element;
}
