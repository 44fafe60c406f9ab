/*
 * Checks ViewShape across its five kinds. It covers round trips to the same class, the exact Arc
 * byte layout, equality that reaches into nested Paths and StrokeCaps, the builder's null check,
 * the decoder's errors, and the four-element rule for corner radii. path() and arc() build small
 * fixed values; arc's encoding is 65 bytes and its layout is traced in
 * arcWritesTagPathStrokeCapThenFloats.
 */
package com.android.designcompose.serdegen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.novi.serde.DeserializationError;
import com.novi.serde.SerializationError;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ViewShapeTest {
    /**
     * Each path has one command and two coordinates, so it encodes to 8 + 1 + 8 + 8 = 25 bytes,
     * and x alone makes two paths differ.
     */
    static Path path(float x) {
        return new Path(List.of((byte) 1), List.of(x, 2f));
    }

    static ViewShape.Arc arc(StrokeCap cap) {
        // The four floats follow the cap in the encoding in argument order, 10, 20, 30, 40, as the
        // expected bytes below show.
        return new ViewShape.Arc(List.of(path(1f)), List.of(), cap, 10f, 20f, 30f, 40f);
    }

    @Test
    public void eachKindRoundTripsToItsOwnClass() throws Exception {
        // Four radii, as RoundRect and VectorRect must hold; the list is written as a fixed array
        // with no count.
        List<Float> radii = List.of(1f, 2f, 3f, 4f);
        List<ViewShape> shapes = List.of(
            new ViewShape.Rect(),
            new ViewShape.RoundRect(radii, 0.5f),
            new ViewShape.Path(List.of(path(1f)), List.of(path(3f))),
            arc(new StrokeCap.Square()),
            new ViewShape.VectorRect(List.of(path(1f)), List.of(), radii));
        for (ViewShape shape : shapes) {
            ViewShape decoded = ViewShape.bincodeDeserialize(shape.bincodeSerialize());
            // The class is compared on its own, so a decode into the wrong kind fails here with a
            // clear message rather than only in equals.
            assertEquals(shape.getClass(), decoded.getClass());
            assertEquals(shape, decoded);
        }
    }

    @Test
    public void arcWritesTagPathStrokeCapThenFloats() throws Exception {
        // 65 bytes: a 4-byte tag, 33 for the path list (an 8-byte count plus one 25-byte path), 8
        // for the empty stroke list, a 4-byte cap index and 16 for four floats.
        byte[] expected = ByteBuffer.allocate(4 + (8 + 8 + 1 + 8 + 8) + 8 + 4 + 16).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(3)
            .putLong(1).putLong(1).put((byte) 1).putLong(2).putFloat(1f).putFloat(2f)
            .putLong(0)
            .putInt(2)
            .putFloat(10f).putFloat(20f).putFloat(30f).putFloat(40f)
            .array();
        assertArrayEquals(expected, arc(new StrokeCap.Square()).bincodeSerialize());
    }

    @Test
    public void equalValuesShareHashAndDifferencesInsidePathOrCapAreUnequal() {
        assertEquals(arc(new StrokeCap.Round()), arc(new StrokeCap.Round()));
        assertEquals(arc(new StrokeCap.Round()).hashCode(), arc(new StrokeCap.Round()).hashCode());
        // Both caps hash to 7, so only equals tells these arcs apart.
        assertNotEquals(arc(new StrokeCap.Round()), arc(new StrokeCap.Butt()));
        assertNotEquals(new ViewShape.Path(List.of(path(1f)), List.of()), new ViewShape.Path(List.of(path(9f)), List.of()));
    }

    @Test
    public void builderNamesTheMissingField() {
        ViewShape.Arc.Builder builder = new ViewShape.Arc.Builder();
        // stroke_cap and the four floats are left null; the message names stroke_cap, so that is
        // the first null field that build checks.
        builder.path = List.of();
        builder.stroke = List.of();
        NullPointerException error = assertThrows(NullPointerException.class, builder::build);
        assertTrue(error.getMessage(), error.getMessage().contains("stroke_cap"));
    }

    @Test
    public void refusesBadInput() throws Exception {
        byte[] bytes = arc(new StrokeCap.Butt()).bincodeSerialize();
        assertThrows(DeserializationError.class, () -> ViewShape.bincodeDeserialize(null));
        assertThrows(DeserializationError.class, () -> ViewShape.bincodeDeserialize(Arrays.copyOf(bytes, bytes.length - 1)));
        DeserializationError error = assertThrows(DeserializationError.class,
            () -> ViewShape.bincodeDeserialize(Arrays.copyOf(bytes, bytes.length + 1)));
        assertEquals("Some input bytes were not read", error.getMessage());
        // These four bytes read as the little-endian u32 tag 5, which ViewShape's decoder must
        // reject.
        assertThrows(DeserializationError.class, () -> ViewShape.bincodeDeserialize(new byte[] {5, 0, 0, 0}));
        // The cap's index sits after the tag and the two path lists, 16 bytes before the end.
        byte[] badCap = bytes.clone();
        // 65 − 20 = 45 is the offset of the cap index's low byte, after 4 + 33 + 8 bytes; setting
        // it to 3 makes StrokeCap.deserialize fail.
        badCap[bytes.length - 20] = 3;
        error = assertThrows(DeserializationError.class, () -> ViewShape.bincodeDeserialize(badCap));
        assertTrue(error.getMessage(), error.getMessage().contains("StrokeCap"));
    }

    @Test
    public void refusesCornerRadiiThatAreNotFour() {
        List<Float> three = List.of(1f, 2f, 3f);
        // Three radii are accepted by the constructor and fail only when serializing, in
        // TraitHelpers' check for a length of four.
        assertThrows(SerializationError.class, () -> new ViewShape.RoundRect(three, 0f).bincodeSerialize());
        assertThrows(SerializationError.class, () -> new ViewShape.VectorRect(List.of(), List.of(), three).bincodeSerialize());
    }
}
