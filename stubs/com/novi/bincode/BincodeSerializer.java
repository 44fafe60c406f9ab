// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.bincode;

/**
 * Bincode, little-endian: a bool is one byte 0 or 1, u8 one byte, f32 four bytes IEEE-754, a
 * variant index a u32 and a sequence length a u64.
 */
public class BincodeSerializer implements com.novi.serde.Serializer {
    private final java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
    private long containerDepth;

    public BincodeSerializer() {
    }

    public void serialize_bool(Boolean value) {
        output.write(value ? 1 : 0);
    }

    public void serialize_u8(Byte value) {
        output.write(value);
    }

    public void serialize_f32(Float value) {
        writeLittleEndian(Float.floatToRawIntBits(value), 4);
    }

    public void serialize_len(long value) {
        writeLittleEndian(value, 8);
    }

    public void serialize_variant_index(int value) {
        writeLittleEndian(value, 4);
    }

    public void increase_container_depth() {
        containerDepth++;
    }

    public void decrease_container_depth() {
        containerDepth--;
    }

    public byte[] get_bytes() {
        return output.toByteArray();
    }

    private void writeLittleEndian(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            output.write((int) (value >>> (8 * i)));
        }
    }
}
