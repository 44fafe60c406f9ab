/*
 * Encodes the lists that records hold, each as a pair of a static write and read method. Vectors
 * write a u64 count from serialize_len and then each element through the serializer. The fixed
 * four-float array writes only its elements and refuses any other size. Each read method must
 * consume exactly what its write produced, because the record that calls it reads its next field
 * right after.
 */
package com.android.designcompose.serdegen;

/**
 * Encodings of the lists that the records hold. A vector is its u64 length, then each element; a
 * fixed array of four f32 has no length prefix.
 */
final class TraitHelpers {
    static void serialize_array4_f32_array(java.util.List<Float> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // Any other size would write bytes that decode as a different value.
        if (value.size() != 4) {
            throw new com.novi.serde.SerializationError("Invalid length for fixed-size array: " + value.size() + " instead of 4");
        }
        for (Float item : value) {
            serializer.serialize_f32(item);
        }
    }

    /**
     * Reads exactly 16 bytes, four f32 values, since no count was written; the list always has
     * four elements.
     */
    static java.util.List<Float> deserialize_array4_f32_array(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        java.util.List<Float> obj = new java.util.ArrayList<Float>(4);
        for (int i = 0; i < 4; i++) {
            obj.add(deserializer.deserialize_f32());
        }
        return obj;
    }

    static void serialize_vector_Path(java.util.List<Path> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // For a list holding one Path with one command and two coordinates, this writes 8 bytes
        // for the count and then 25 for the Path: 8 + 1 for commands and 8 + 8 for coordinates.
        serializer.serialize_len(value.size());
        for (Path item : value) {
            item.serialize(serializer);
        }
    }

    /** The decoded length is not trusted to presize the list; a short input fails while reading. */
    static java.util.List<Path> deserialize_vector_Path(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        long length = deserializer.deserialize_len();
        java.util.List<Path> obj = new java.util.ArrayList<Path>();
        // A long counter matches the u64 length. Each pass reads a whole Path, so a length larger
        // than the Paths present fails on the first read past the end.
        for (long i = 0; i < length; i++) {
            obj.add(Path.deserialize(deserializer));
        }
        return obj;
    }

    static void serialize_vector_u8(java.util.List<Byte> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // The count is the element count, and each u8 is one byte, so a list of n bytes takes 8 +
        // n bytes.
        serializer.serialize_len(value.size());
        for (Byte item : value) {
            serializer.serialize_u8(item);
        }
    }

    static java.util.List<Byte> deserialize_vector_u8(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        // A length of 0 gives an empty list and reads nothing more.
        long length = deserializer.deserialize_len();
        java.util.List<Byte> obj = new java.util.ArrayList<Byte>();
        for (long i = 0; i < length; i++) {
            obj.add(deserializer.deserialize_u8());
        }
        return obj;
    }

    static void serialize_vector_f32(java.util.List<Float> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.serialize_len(value.size());
        for (Float item : value) {
            serializer.serialize_f32(item);
        }
    }

    /**
     * Each element reads four bytes, so the input must hold 4 × length bytes after the count.
     */
    static java.util.List<Float> deserialize_vector_f32(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        long length = deserializer.deserialize_len();
        java.util.List<Float> obj = new java.util.ArrayList<Float>();
        for (long i = 0; i < length; i++) {
            obj.add(deserializer.deserialize_f32());
        }
        return obj;
    }
}
