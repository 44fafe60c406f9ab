// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.bincode;

import com.novi.serde.DeserializationError;

/** Reads the layout BincodeSerializer writes. Running out of input throws DeserializationError. */
public class BincodeDeserializer implements com.novi.serde.Deserializer {
    private final byte[] input;
    private int offset;
    private long containerDepth;

    public BincodeDeserializer(byte[] input) {
        this.input = input;
    }

    public Boolean deserialize_bool() throws DeserializationError {
        byte value = (byte) readLittleEndian(1);
        if (value != 0 && value != 1) {
            throw new DeserializationError("Incorrect boolean value: " + value);
        }
        return value == 1;
    }

    public Byte deserialize_u8() throws DeserializationError {
        return (byte) readLittleEndian(1);
    }

    public Float deserialize_f32() throws DeserializationError {
        return Float.intBitsToFloat((int) readLittleEndian(4));
    }

    /**
     * Any 8 bytes are returned as the length here; the com.novi bincode runtime rejects lengths
     * that are negative or above Integer.MAX_VALUE.
     */
    public long deserialize_len() throws DeserializationError {
        return readLittleEndian(8);
    }

    public int deserialize_variant_index() throws DeserializationError {
        return (int) readLittleEndian(4);
    }

    /**
     * No depth limit in this stub, unlike the com.novi runtime, which throws DeserializationError
     * past its maximum depth.
     */
    public void increase_container_depth() {
        containerDepth++;
    }

    public void decrease_container_depth() {
        containerDepth--;
    }

    public int get_buffer_offset() {
        return offset;
    }

    private long readLittleEndian(int byteCount) throws DeserializationError {
        if (input.length - offset < byteCount) {
            throw new DeserializationError("Input ended after " + offset + " bytes, " + byteCount + " more needed");
        }
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value |= (input[offset + i] & 0xFFL) << (8 * i);
        }
        offset += byteCount;
        return value;
    }
}
