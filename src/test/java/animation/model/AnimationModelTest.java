/*
 * Robolectric tests, in native graphics mode so Path measuring gives real lengths and bounds, of
 * keyframe-backed values: the animation each builds and what it reads, when a value is static, how
 * it prints, how trim entries cut a path, and how AnimatableValueBase reports nulls, collects
 * strings, caps its pool and decodes tagged objects.
 */
package animation.model;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.animation.LinearInterpolator;
import encoding.*;
import java.io.IOException;
import java.util.*;
import keyframe.*;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.bouncycastle.asn1.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import shapes.TrimPathContent;
import value.Keyframe;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationModelTest {

    /** A library user's value; its implicit handlers hand back what they get. */
    static class Value extends AnimatableValueBase {
        String[] strings;
        /**
         * Takes a Class in the decoding cases and null in the null-report cases.
         */
        Value(Object value, int kind) { super(value, kind); }
        Value(int kind) { super(kind); }
        Value(Annotations annotations) { super(annotations); }
        Value(KotlinType type) { super(type); }
        public KeyframeAnimation createInterpolator() { return null; }
        public void setStrings(String[] strings) { this.strings = strings; }
        public EncodedObject handleImplicitConstructed(ConstructedObject c) { return c; }
        public EncodedObject handleImplicitPrimitive(PrimitiveObject p) { return p; }
    }

    /**
     * One static keyframe per value over the whole 0..1 progress; no values gives an empty list.
     */
    static ArrayList<Keyframe> still(Object... values) {
        ArrayList<Keyframe> list = new ArrayList<>();
        for (Object v : values) list.add(new Keyframe(v));
        return list;
    }

    /**
     * One linear keyframe from 0 to 10, so progress 0.5 reads 5.
     */
    static ArrayList<Keyframe> moving() {
        return new ArrayList<>(List.of(new Keyframe(0f, 10f, new LinearInterpolator(), 0f, 1f)));
    }

    static final Class<IllegalArgumentException> ARG = IllegalArgumentException.class;
    static final Class<IllegalStateException> ISE = IllegalStateException.class;

    /**
     * Matches any part of the message, so a fragment of the text is enough.
     */
    static void fails(Class<? extends Throwable> type, String end, ThrowingRunnable run) {
        assertTrue(assertThrows(type, run).getMessage().contains(end));
    }

    @Test
    public void valuesBuildTheirAnimations() {
        // x comes from moving and y from a still 3, so at 0.5 the point is (5, 3).
        KeyframeAnimation split = new AnimatableSplitDimensionPathValue(new AnnotationsValue(moving(), 0),
                new AnnotationsValue(still(3f), 0)).createInterpolator();
        split.setProgress(0.5f);
        assertEquals(new PointF(5f, 3f), split.getValue());
        String kinds = "";
        // Each kind from -1 to 6 adds M and its mode, V and its variant, or P for any other
        // animation.
        for (int i = -1; i <= 6; i++) {
            KeyframeAnimation a = new KeyframeInterpolatorValue(moving(), i).createInterpolator();
            kinds += a instanceof ModeKeyframeAnimation ? "M" + ((ModeKeyframeAnimation) a).mode
                    : a instanceof VariantKeyframeAnimation ? "V" + ((VariantKeyframeAnimation) a).variant : "P";
        }
        // So -1 and 6 both give mode 2, and kind 5 gives neither a mode nor a variant.
        assertEquals("M2M0V0M1V1V2PM2", kinds);
        assertEquals(1, ((VariantKeyframeAnimation) new PathKeyframes(still(new PointF())).createInterpolator()).variant);
        // Halfway from (0, 0) to (100, 50) reads (50, 25).
        KeyframeAnimation path = new PathKeyframes(new ArrayList<>(List.of(
                new Keyframe(new PointF(0, 0), new PointF(100, 50), new LinearInterpolator(), 0f, 1f)))).createInterpolator();
        path.setProgress(0.5f);
        assertTrue(path instanceof ListKeyframeAnimation);
        assertEquals(new PointF(50, 25), path.getValue());
        // Left unfilled, the int constructor's keyframe list makes building go out of bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> new PathKeyframes(2).createInterpolator());
    }

    @Test
    public void staticRulesAndPrinting() {
        // An empty list counts as static but two still keyframes do not; an int-built
        // PathKeyframes is not static.
        assertTrue(new AnnotationsValue(still(), 0).isStatic());
        assertFalse(new AnnotationsValue(still(1f, 2f), 0).isStatic());
        assertFalse(new PathKeyframes(2).isStatic());
        assertTrue(new PathKeyframes(still(1f)).isStatic());
        AnnotationsValue fixed = new AnnotationsValue(still(1f), 0);
        // A split value is static only when both halves are, and it hands out no keyframe list.
        assertTrue(new AnimatableSplitDimensionPathValue(fixed, fixed).isStatic());
        AnimatableSplitDimensionPathValue split = new AnimatableSplitDimensionPathValue(fixed, new AnnotationsValue(moving(), 0));
        assertFalse(split.isStatic());
        assertThrows(UnsupportedOperationException.class, split::getKeyframes);
        // With no keyframes the text is empty rather than values=[].
        assertEquals("values=[Keyframe{startValue=1.0, endValue=1.0}]", new KeyframeInterpolatorValue(still(1f), 0).toString());
        assertEquals("", new KeyframeInterpolatorValue(still(), 0).toString());
    }

    static TrimPathContent trim(boolean hidden, float end, float offset) {
        TrimPathContent t = new TrimPathContent();
        t.hidden = hidden;
        t.start = new ValueKeyframeAnimation(still(0f));
        t.end = new ValueKeyframeAnimation(still(end));
        t.offset = new ValueKeyframeAnimation(still(offset));
        return t;
    }

    @Test
    public void applyToPathTrimsByVisibleEntriesLastFirst() {
        Path path = new Path();
        path.lineTo(100, 0);
        PathKeyframes trims = new PathKeyframes(2);
        // Last first: 0..50% leaves 0..50, then 0..50% turned by 90 degrees leaves 12.5..37.5.
        trims.keyframes.addAll(Arrays.asList(trim(false, 50, 90), null, trim(true, 0, 0), trim(false, 50, 0)));
        // The hidden entry, 0 to 0, would empty the path if applied, and the null slot is passed
        // over, so a non-empty result shows both were skipped.
        trims.applyToPath(path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(12.5f, 0, 37.5f, 0), bounds);
    }

    @Test
    public void otherRolesReportNullsCollectStringsAndCapThePool() {
        // Each message names the argument or method together with its declaring class.
        fails(ARG, "'annotations' of kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl.<init> must", () -> new Value((Annotations) null));
        fails(ISE, "AnnotatedImpl.getAnnotations must not return null", () -> new Value(null, 3).getAnnotations());
        fails(ARG, "'receiverType' of kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue.<init>", () -> new Value((KotlinType) null));
        fails(ISE, "AbstractReceiverValue.getType must not return", () -> new Value(null, 2).getType());
        fails(ISE, "AbstractReceiverValue.getOriginal must not return", () -> AnimatableValueBase.throwReceiverNullException(2));
        // Only the Strings a and b, in order, reach setStrings once visitEnd runs.
        Value collector = new Value(5);
        collector.visit("a");
        collector.visit(1);
        collector.visit("b");
        collector.visitEnd();
        assertArrayEquals(new String[] {"a", "b"}, collector.strings);
        // Twenty-five recycled items leave 20, so the pool stops growing there.
        Value pool = new Value(0);
        for (int i = 0; i < 25; i++) pool.recycle(new pool.PooledItem() {});
        assertEquals(20, ((ArrayDeque) pool.value).size());
    }

    /**
     * Narrows each int to a byte so values above 127 can be written as plain literals, then parses
     * and casts.
     */
    static TaggedObject tagged(int... bytes) throws IOException {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
        return (TaggedObject) EncodedObject.fromByteArray(b);
    }

    @Test
    public void decodesOneElementAndTaggedObjectsByExplicitness() throws Exception {
        // Decodes as a ConstructedObject; a PrimitiveObject is refused, and one trailing zero byte
        // gives IOException.
        Value seqs = new Value(ConstructedObject.class, 0);
        byte[] sequence = {0x30, 3, 2, 1, 5};
        assertTrue(seqs.decodeBytes(sequence) instanceof ConstructedObject);
        assertThrows(ISE, () -> new Value(PrimitiveObject.class, 0).decodeBytes(sequence));
        assertThrows(IOException.class, () -> seqs.decodeBytes(Arrays.copyOf(sequence, 6)));

        TaggedObject one = tagged(0xA0, 3, 2, 1, 5);
        assertEquals(new ASN1Integer(5), new Value(EncodedObject.class, 0).decodeParameter(one, true).object);
        Class[] wrappers = {BERSequence.class, DERSequence.class, DLSequence.class};
        // Encodings 0, 1 and 2 give the BER, DER and DL sequence classes in turn.
        for (int encoding = 0; encoding < 3; encoding++) {
            one.encoding = encoding;
            assertEquals(wrappers[encoding], seqs.decodeParameter(one, false).object.getClass());
        }
        // Marked explicit it refuses an implicit read; many, which holds two elements, refuses an
        // explicit one.
        one.explicitness = 1;
        fails(ISE, "object explicit - implicit expected.", () -> seqs.decodeParameter(one, false));
        TaggedObject many = tagged(0xA0, 6, 2, 1, 1, 2, 1, 2);
        fails(ISE, "object implicit - explicit expected.", () -> seqs.decodeParameter(many, true));
        assertEquals(2, ((ASN1Sequence) seqs.decodeParameter(many, false).object).size());
        // Read implicitly it gives an octet string of its content; at explicitness 2 the result is
        // a PrimitiveObject itself.
        TaggedObject primitive = tagged(0x80, 1, 5);
        Value octets = new Value(PrimitiveObject.class, 0);
        assertEquals(new DEROctetString(new byte[] {5}), octets.decodeParameter(primitive, false).object);
        primitive.explicitness = 2;
        assertTrue(octets.decodeParameter(primitive, false) instanceof PrimitiveObject);
        // At explicitness 4 AnnotationsValue refuses both inputs, naming the encoding in each
        // message.
        primitive.explicitness = 4;
        AnnotationsValue base = new AnnotationsValue(PrimitiveObject.class, 0);
        fails(ISE, "primitive encoding", () -> base.decodeParameter(primitive, false));
        fails(ISE, "constructed encoding", () -> base.decodeParameter(many, false));
    }
}
