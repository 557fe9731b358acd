// Stand-in for kotlin-reflect's resolve.constants.ClassLiteralValue, under its obfuscated name.
package kotlin.reflect.jvm.internal.impl.resolve.constants;

/** A class literal used as an annotation argument. */
public class YJMde_2 {
}
