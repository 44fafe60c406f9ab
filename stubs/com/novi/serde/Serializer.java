// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.serde;

/** Writes values in order into a byte format; records call it field by field. */
public interface Serializer {
    void serialize_bool(Boolean value) throws SerializationError;

    void serialize_u8(Byte value) throws SerializationError;

    void serialize_f32(Float value) throws SerializationError;

    void serialize_len(long value) throws SerializationError;

    void serialize_variant_index(int value) throws SerializationError;

    void increase_container_depth();

    void decrease_container_depth();

    byte[] get_bytes();
}
