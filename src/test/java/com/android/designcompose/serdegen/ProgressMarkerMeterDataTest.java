/*
 * Checks ProgressMarkerMeterData's bincode layout, its equality and hash, the builder's null check
 * and the decoder's refusal of bad input. Each test starts from builder(), which sets every field,
 * and changes at most one field. The expected bytes are built by hand with a little-endian
 * ByteBuffer, so they fix the field order and widths independently of the code under test.
 */
package com.android.designcompose.serdegen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.novi.serde.DeserializationError;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import org.junit.Test;

public class ProgressMarkerMeterDataTest {
    /**
     * A new Builder on every call, so one test's change to a field cannot reach another test or a
     * later call.
     */
    static ProgressMarkerMeterData.Builder builder() {
        ProgressMarkerMeterData.Builder builder = new ProgressMarkerMeterData.Builder();
        builder.enabled = true;
        builder.discrete = false;
        builder.discreteValue = 0.5f;
        builder.startX = 1f;
        builder.startY = 2f;
        builder.endX = 3f;
        builder.endY = 4f;
        return builder;
    }

    @Test
    public void encodesFieldsInOrderAndDecodesBack() throws Exception {
        ProgressMarkerMeterData value = builder().build();
        // 22 = 1 + 1 + 5 × 4: enabled and discrete take one byte each, then five little-endian f32
        // in the order discreteValue, startX, startY, endX, endY.
        byte[] expected = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
            .put((byte) 1).put((byte) 0).putFloat(0.5f).putFloat(1f).putFloat(2f).putFloat(3f).putFloat(4f)
            .array();
        byte[] bytes = value.bincodeSerialize();
        assertArrayEquals(expected, bytes);
        assertEquals(value, ProgressMarkerMeterData.bincodeDeserialize(bytes));
    }

    @Test
    public void equalValuesShareHashAndOneChangedFieldIsUnequal() {
        ProgressMarkerMeterData value = builder().build();
        assertEquals(value, builder().build());
        // Two separately built values must hash the same, since they are equal.
        assertEquals(value.hashCode(), builder().build().hashCode());
        ProgressMarkerMeterData.Builder changed = builder();
        changed.endY = 5f;
        assertNotEquals(value, changed.build());
    }

    @Test
    public void builderNamesTheMissingField() {
        ProgressMarkerMeterData.Builder builder = builder();
        // Only startY is null, so the message can only name that field.
        builder.startY = null;
        NullPointerException error = assertThrows(NullPointerException.class, builder::build);
        assertTrue(error.getMessage(), error.getMessage().contains("startY"));
    }

    @Test
    public void refusesNullShortAndOverlongInput() throws Exception {
        byte[] bytes = builder().build().bincodeSerialize();
        // null input must give a DeserializationError, not a NullPointerException.
        assertThrows(DeserializationError.class, () -> ProgressMarkerMeterData.bincodeDeserialize(null));
        // 21 bytes cuts the last byte of endY, so reading the final f32 runs out of input.
        assertThrows(DeserializationError.class, () -> ProgressMarkerMeterData.bincodeDeserialize(Arrays.copyOf(bytes, 21)));
        DeserializationError error = assertThrows(DeserializationError.class,
            () -> ProgressMarkerMeterData.bincodeDeserialize(Arrays.copyOf(bytes, 23)));
        assertEquals("Some input bytes were not read", error.getMessage());
    }
}
