// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.serde;

/** Reads values back in the order a Serializer wrote them. */
public interface Deserializer {
    Boolean deserialize_bool() throws DeserializationError;

    Byte deserialize_u8() throws DeserializationError;

    Float deserialize_f32() throws DeserializationError;

    long deserialize_len() throws DeserializationError;

    int deserialize_variant_index() throws DeserializationError;

    void increase_container_depth();

    void decrease_container_depth();

    /** The count of input bytes read so far. */
    int get_buffer_offset();
}
